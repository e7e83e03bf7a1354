/*
 * Re-runs ScreenUtils.IssueReportScreen with the captured model and back callback; f hands on the
 * composer it is given, cast to ComposerState.
 */
package unnamed;

/**
 * Restart lambdas of ScreenUtils' issue form, by kind: 7 IssueReportScreen.
 */
public final class IssueRestart implements mc0 {
    public final int changed;
    public final int kind;
    public final AppViewModel model;
    public final Callback onBack;

    public IssueRestart(int changed, int kind, AppViewModel model, Callback onBack) {
        this.changed = changed;
        this.kind = kind;
        this.model = model;
        this.onBack = onBack;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // The changedFlags argument goes unused; the stored changed value, with its low bit set,
        // is passed through sk0.T.
        ScreenUtils.IssueReportScreen(model, onBack, (ComposerState) composer, sk0.T(changed | 1));
        return l82.a;
    }
}
