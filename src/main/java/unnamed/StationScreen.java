package unnamed;

/**
 * The station screen as MapActions kind 5 reaches the view model through it (screen.host); the screen
 * is its own host.
 */
public final class StationScreen {
    public final StationScreen host = this;
    public final MapViewModel viewModel;

    public StationScreen(MapViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final MapViewModel getViewModel() {
        return viewModel;
    }
}
