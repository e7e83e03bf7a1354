package unnamed;

// Stand-in for Compose foundation's text field core (BasicTextField): its value, enabled state and change
// handler (given the new text), written onto its node. A masked field shows dots, as on screen.
public final class TextFieldElement extends ModifierElement {
    public final String value;
    public final Object onValueChange;
    public final boolean enabled;
    public final boolean masked;

    public TextFieldElement(String value, Object onValueChange, boolean enabled, boolean masked) {
        this.value = value == null ? "" : value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.masked = masked;
    }

    @Override
    public void decorate(ComposeNode node) {
        node.editText = masked ? "\u2022".repeat(value.length()) : value;
        node.onValueChange = onValueChange;
        node.enabled = enabled;
    }
}
