/*
 * Holds a modifier and the caller's change flags, and each call to f reruns ProvideRtlDirection
 * with them on the composer it receives, whatever the kind.
 */
package unnamed;

/**
 * Restart lambda of ScreenUtils' modifier-only composables, by kind: 2 ProvideRtlDirection.
 */
public final class ModifierRestart implements mc0 {
    public final UiModifier modifier;
    public final int changed;
    public final int kind;

    public ModifierRestart(UiModifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // The stored flags are passed to sk0.T with their lowest bit set.
        ScreenUtils.ProvideRtlDirection(modifier, (ComposerState) composer, sk0.T(changed | 1));
        return l82.a;
    }
}
