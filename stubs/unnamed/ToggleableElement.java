package unnamed;

// Stand-in for Compose foundation's ToggleableElement (a switch or checkbox): its state, enabled state,
// role and change handler (given the new state), written onto its node.
public final class ToggleableElement extends ModifierElement {
    public final boolean value;
    public final boolean enabled;
    public final SemanticRole role;
    public final Object onValueChange;

    public ToggleableElement(boolean value, boolean enabled, SemanticRole role, Object onValueChange) {
        this.value = value;
        this.enabled = enabled;
        this.role = role;
        this.onValueChange = onValueChange;
    }

    @Override
    public void decorate(ComposeNode node) {
        node.checked = value;
        node.onCheckedChange = onValueChange;
        node.enabled = enabled;
        if (role != null) {
            node.role = role.toString();
        }
    }
}
