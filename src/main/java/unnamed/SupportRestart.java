/*
 * Captures one SupportDetailContent call's model, close action, open-request callback and flags,
 * so that f can redraw the request list on the composer it receives.
 */
package unnamed;

/**
 * Restart lambda of ScreenUtils.SupportDetailContent (the request list).
 */
public final class SupportRestart implements mc0 {
    public final AppViewModel model;
    public final Action onClose;
    public final Callback onOpenRequest;
    public final int changed;

    public SupportRestart(AppViewModel model, Action onClose, Callback onOpenRequest, int changed) {
        this.model = model;
        this.onClose = onClose;
        this.onOpenRequest = onOpenRequest;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // Only the stored flags are forwarded, with their lowest bit forced on.
        ScreenUtils.SupportDetailContent(model, onClose, onOpenRequest, (ComposerState) composer, sk0.T(changed | 1));
        return l82.a;
    }
}
