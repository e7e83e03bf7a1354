package unnamed;

/**
 * Back and open clicks of the screens, by kind: 3 the fuel finder, 4 the station details (back to
 * the screen the station was opened from), 6 the leaderboard; from the account: 26 sign in, 27
 * customer support, 28 delete account; 7 the leaderboard's offline retry, 15 the ad card's close;
 * 2 the map's Locate when the location-settings check fails (no Play services): the location status
 * is read again, as after a permission result, and tracking starts where it may.
 */
public final class CloseClick implements Function0 {
    public final MapViewModel viewModel;
    public final int kind;

    public CloseClick(MapViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 3:
            case 4:
            case 6:
                viewModel.goBack();
                return l82.a;
            case 2:
                viewModel.updatePermissions();
                return l82.a;
            case 26:
                viewModel.openScreen(Screen.Welcome);
                return l82.a;
            case 27:
                viewModel.openScreen(Screen.Support);
                return l82.a;
            case 28:
                viewModel.openScreen(Screen.DeleteAccount);
                return l82.a;
            case 7:
                // The leaderboard's offline retry: reload with the current period and scope.
                MapViewModel.updateStatsFilter(viewModel, null, null, 3);
                return l82.a;
            case 15:
                // The ad card's close; like back on the map, it counts as an ad shown for the timer.
                viewModel.setCurrentAd(null);
                viewModel.setLastAdAt(System.currentTimeMillis());
                return l82.a;
            default:
                throw new IllegalStateException("CloseClick kind " + kind);
        }
    }
}
