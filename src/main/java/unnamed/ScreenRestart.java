/*
 * Keeps an AppViewModel, the caller's flags and a kind so that f can re-run one of two ScreenUtils
 * screens, passing the composer as a ComposerState.
 */
package unnamed;

/**
 * Restart lambda of ScreenUtils' model-only screens, by kind: 1 DeleteAccountSection, 2
 * CustomerSupportScreen.
 */
public final class ScreenRestart implements mc0 {
    public final AppViewModel model;
    public final int changed;
    public final int kind;

    public ScreenRestart(AppViewModel model, int changed, int kind) {
        this.model = model;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // Kind 1 runs DeleteAccountSection; any other kind runs CustomerSupportScreen, each with
        // the stored flags plus the lowest bit.
        if (kind == 1) {
            ScreenUtils.DeleteAccountSection(model, (ComposerState) composer, sk0.T(changed | 1));
        } else {
            ScreenUtils.CustomerSupportScreen(model, (ComposerState) composer, sk0.T(changed | 1));
        }
        return l82.a;
    }
}
