/*
 * Holds the arguments of one LeaderboardRow call so that f can repeat it with the same view model,
 * row and current-user flag.
 */
package unnamed;

/**
 * Restart lambda of LeaderboardUi.LeaderboardRow.
 */
public final class RowBlock implements mc0 {
    public final MapViewModel viewModel;
    public final ParkingInfoState row;
    public final boolean isCurrentUser;
    public final int changed;

    public RowBlock(MapViewModel viewModel, ParkingInfoState row, boolean isCurrentUser, int changed) {
        this.viewModel = viewModel;
        this.row = row;
        this.isCurrentUser = isCurrentUser;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // Passes the stored flags with the lowest bit set; the changedFlags argument goes unused.
        LeaderboardUi.LeaderboardRow(viewModel, row, isCurrentUser, (rr) composer, sk0.T(changed | 1));
        return l82.a;
    }
}
