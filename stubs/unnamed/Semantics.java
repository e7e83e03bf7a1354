package unnamed;

// Stand-in for Compose UI's semantics API (SemanticsModifierKt, SemanticsPropertiesKt), under the renamed name Semantics.
public final class Semantics {
    private Semantics() {
    }

    public static void setContentDescription(SemanticsScope scope, String description) {
        ((SemanticsConfig) scope).values.put(SemanticsKey.CONTENT_DESCRIPTION, description);
    }

    public static Modifier semantics(Modifier2 modifier, boolean mergeDescendants, Object properties) {
        return modifier.then(new SemanticsModifier(mergeDescendants, false, properties));
    }
}
