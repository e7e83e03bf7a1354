package unnamed;

// Stand-in for Compose's painter modifier of Image and Icon: which image (a drawable resource, or an
// address for remote images) with its content description, kept as data: nothing is drawn.
public final class ImageElement extends ModifierElement {
    public final int resId;
    public final String source;
    public final String contentDescription;

    public ImageElement(int resId, String source, String contentDescription) {
        this.resId = resId;
        this.source = source;
        this.contentDescription = contentDescription;
    }

    @Override
    public void decorate(ComposeNode node) {
        if (resId != 0) {
            node.imageRes = resId;
        }
        if (source != null) {
            node.extras.put("image", source);
        }
        if (contentDescription != null) {
            node.contentDescription = contentDescription;
        }
    }
}
