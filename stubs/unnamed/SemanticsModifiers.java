/*
 * Wraps modifiers in semantics elements; clearAndSet adds one that clears descendants and does not
 * merge them.
 */
package unnamed;

// Stand-in for Compose UI's Modifier.semantics and clearAndSetSemantics, under the renamed name SemanticsModifiers.
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier semantics(Modifier2 modifier, boolean mergeDescendants, Object properties) {
        return Semantics.semantics(modifier, mergeDescendants, properties);
    }

    public static Modifier withSemantics(Modifier2 modifier, boolean mergeDescendants, Object properties) {
        return Semantics.semantics(modifier, mergeDescendants, properties);
    }

    public static Modifier clearAndSet(Modifier2 modifier, Object properties) {
        return modifier.then(new SemanticsModifier(false, true, properties));
    }
}
