/*
 * Saves the model, request id and changed flags of one RequestStep call and replays it on the
 * composer given to f.
 */
package unnamed;

/**
 * Restart lambda of ScreenUtils.RequestStep (one support request).
 */
public final class RequestRestart implements mc0 {
    public final AppViewModel model;
    public final int requestId;
    public final int changed;

    public RequestRestart(AppViewModel model, int requestId, int changed) {
        this.model = model;
        this.requestId = requestId;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // The saved flags get their low bit set before sk0.T.
        ScreenUtils.RequestStep(model, requestId, (ComposerState) composer, sk0.T(changed | 1));
        return l82.a;
    }
}
