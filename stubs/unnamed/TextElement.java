package unnamed;

// Stand-in for Compose foundation's TextStringSimpleElement (the text a Text node shows), kept as data:
// nothing is laid out or drawn.
public final class TextElement extends ModifierElement {
    public final String text;
    public final Object style;
    public final long color;
    public final int maxLines;

    public TextElement(String text, Object style, long color, int maxLines) {
        this.text = text;
        this.style = style;
        this.color = color;
        this.maxLines = maxLines;
    }

    @Override
    public void decorate(ComposeNode node) {
        node.text = text;
    }
}
