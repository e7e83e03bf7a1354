package unnamed;

/**
 * Disposable effect results of the screens, by kind: 10 the report sheet's: on leaving it, the fuel
 * screens' selected station is cleared.
 */
public final class ScreenEffect {
    public final int kind;
    public final MapViewModel viewModel;

    public ScreenEffect(int kind, MapViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public final void dispose() {
        viewModel.stats.setValue(null);
    }
}
