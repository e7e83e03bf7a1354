/*
 * Keeps one AuthScreen call's model, language callback and flags so the same composable can be
 * invoked again with exactly those values.
 */
package unnamed;

/**
 * Restart lambda of ScreenUtils.AuthScreen: recomposes it with the same arguments.
 */
public final class AuthRestart implements mc0 {
    public final AppViewModel model;
    public final Action onLanguageChanged;
    public final int changed;
    public final int kind;

    public AuthRestart(AppViewModel model, Action onLanguageChanged, int changed, int kind) {
        this.model = model;
        this.onLanguageChanged = onLanguageChanged;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // The flags argument handed in here is not used; the stored changed value with bit 0 set
        // goes through sk0.T instead.
        ScreenUtils.AuthScreen(model, onLanguageChanged, (ComposerState) composer, sk0.T(changed | 1));
        return l82.a;
    }
}
