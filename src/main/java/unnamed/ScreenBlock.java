/*
 * Keeps a view model, the caller's flags and a kind so that f can re-run one of
 * FuelStationContent's two screens with them.
 */
package unnamed;

/**
 * Restart lambda of FuelStationContent's screens, by kind: 1 FuelFinderScreen, 2
 * StationDetailsScreen.
 */
public final class ScreenBlock implements mc0 {
    public final MapViewModel viewModel;
    public final int changed;
    public final int kind;

    public ScreenBlock(MapViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // Only kind 1 picks FuelFinderScreen; every other kind, not just 2, falls to
        // StationDetailsScreen.
        if (kind == 1) {
            FuelStationContent.FuelFinderScreen(viewModel, (rr) composer, sk0.T(changed | 1));
        } else {
            FuelStationContent.StationDetailsScreen(viewModel, (rr) composer, sk0.T(changed | 1));
        }
        return l82.a;
    }
}
