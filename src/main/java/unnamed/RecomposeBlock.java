/*
 * Captures the view model and changed flags of one screen call; f replays the screen chosen by
 * kind on the composer handed to it.
 */
package unnamed;

/**
 * Restart lambda of the view-model screens, by kind: 3 LeaderboardUi.PointsGuide, 4
 * LeaderboardUi.LeaderboardScreen, 25 and 26 FuelComposables.showFuelStations (the empty state
 * and the form), 27 FuelComposables.showFuelScreen.
 */
public final class RecomposeBlock implements mc0 {
    public final MapViewModel viewModel;
    public final int changed;
    public final int kind;

    public RecomposeBlock(MapViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // The flags are worked out once from the saved changed value with its low bit forced on,
        // then passed to whichever screen runs.
        int flags = sk0.T(changed | 1);
        switch (kind) {
            case 3:
                LeaderboardUi.PointsGuide(viewModel, (rr) composer, flags);
                break;
            case 4:
                LeaderboardUi.LeaderboardScreen(viewModel, (rr) composer, flags);
                break;
            case 27:
                FuelComposables.showFuelScreen(viewModel, (Composer) composer, flags);
                break;
            // Every kind except 3, 4 and 27 lands here, so 25, 26 and any other value all call
            // showFuelStations.
            default:
                FuelComposables.showFuelStations(viewModel, (Composer) composer, flags);
                break;
        }
        return l82.a;
    }
}
