/*
 * Keeps the arguments of one AgreeTermsContent call so that f can replay that call later with
 * whatever composer it is handed.
 */
package unnamed;

/**
 * Restart lambda of ScreenUtils.AgreeTermsContent: recomposes it with the same arguments.
 */
public final class AgreeTermsRestart implements mc0 {
    public final AppViewModel model;
    public final boolean agreed;
    public final boolean showError;
    public final Callback onAgreedChange;
    public final int changed;

    public AgreeTermsRestart(AppViewModel model, boolean agreed, boolean showError, Callback onAgreedChange, int changed) {
        this.model = model;
        this.agreed = agreed;
        this.showError = showError;
        this.onAgreedChange = onAgreedChange;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // The changedFlags argument is not read; the saved changed flags, with their lowest bit
        // set, are passed through sk0.T instead.
        ScreenUtils.AgreeTermsContent(model, agreed, showError, onAgreedChange, (ComposerState) composer, sk0.T(changed | 1));
        return l82.a;
    }
}
