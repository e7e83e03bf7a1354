package unnamed;

/**
 * Restart lambda of ScreenUtils' text-only composables, by kind: 5 SmallText.
 */
public final class TextRestart implements mc0 {
    public final int changed;
    public final int kind;
    public final String text;

    public TextRestart(int changed, int kind, String text) {
        this.changed = changed;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // Saves one SmallText call's text and flags, and forwards only the stored flags, with bit
        // 0 forced on.
        ScreenUtils.SmallText(text, (ComposerState) composer, sk0.T(changed | 1));
        return l82.a;
    }
}
