package unnamed;

/**
 * Restart lambda of a composable taking only the model, by kind: 16 ReportComposables.showMarkTip.
 */
public final class RestartWithOneArg implements mc0 {
    public final MapViewModel viewModel;
    public final int changed;
    public final int kind;

    public RestartWithOneArg(MapViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        ReportComposables.showMarkTip(viewModel, (UiComposer) composer, sk0.T(changed | 1));
        return l82.a;
    }
}
