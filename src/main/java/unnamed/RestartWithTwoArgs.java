package unnamed;

/**
 * Restart lambda of a composable taking the model and one more argument, by kind: 5
 * ReportComposables.showReportSheet (the map overlay).
 */
public final class RestartWithTwoArgs implements mc0 {
    public final int changed;
    public final int kind;
    public final MapViewModel viewModel;
    public final Object second;

    public RestartWithTwoArgs(int changed, int kind, MapViewModel viewModel, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.viewModel = viewModel;
        this.second = second;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        ReportComposables.showReportSheet(viewModel, (RouteOverlay) second, (UiComposer) composer, sk0.T(changed | 1));
        return l82.a;
    }
}
