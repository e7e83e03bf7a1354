package unnamed;

// Stand-in for Compose UI's semantics modifier element (Modifier.semantics / clearAndSetSemantics): the
// block runs once on a fresh configuration, and the content description it sets goes onto its node.
public final class SemanticsModifier extends ModifierElement {
    public final boolean mergeDescendants;
    public final boolean clearDescendants;
    public final SemanticsConfig config = new SemanticsConfig();

    @SuppressWarnings("unchecked")
    public SemanticsModifier(boolean mergeDescendants, boolean clearDescendants, Object properties) {
        this.mergeDescendants = mergeDescendants;
        this.clearDescendants = clearDescendants;
        ((kotlin.jvm.functions.Function1<Object, Object>) properties).invoke(config);
    }

    public String contentDescription() {
        Object value = config.values.get(SemanticsKey.CONTENT_DESCRIPTION);
        return value == null ? null : value.toString();
    }

    @Override
    public void decorate(ComposeNode node) {
        String description = contentDescription();
        if (description != null) {
            node.contentDescription = description;
        }
    }
}
