package unnamed;

// Stand-in for Compose foundation's SelectableElement (a chip or tab): whether it is selected, and the
// click handler, written onto its node.
public final class SelectableElement extends ModifierElement {
    public final boolean selected;
    public final boolean enabled;
    public final Object onClick;

    public SelectableElement(boolean selected, boolean enabled, Object onClick) {
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public void decorate(ComposeNode node) {
        node.checked = selected;
        node.onClick = onClick;
        node.enabled = enabled;
        node.role = "Tab";
    }
}
