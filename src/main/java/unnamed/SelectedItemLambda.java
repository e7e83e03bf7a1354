/*
 * Draws the leaderboard row at the list index passed in as indexArg, passing composerArg on to
 * LeaderboardUi.
 */
package unnamed;

import java.util.List;

/**
 * One leaderboard row per entry; the signed-in user's row (selectedId) is highlighted.
 */
public final class SelectedItemLambda implements Invokable {
    public final List items;
    public final MapViewModel viewModel;
    public final Integer selectedId;

    public SelectedItemLambda(List items, MapViewModel viewModel, Integer selectedId) {
        this.items = items;
        this.viewModel = viewModel;
        this.selectedId = selectedId;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        // indexArg must be a valid index into items; otherwise get throws.
        ParkingInfoState row = (ParkingInfoState) items.get((Integer) indexArg);
        // A null selectedId marks no row; otherwise the ids compare as ints, so selectedId 42
        // matches only the row whose id is 42.
        boolean mine = selectedId != null && row.id == selectedId.intValue();
        LeaderboardUi.LeaderboardRow(viewModel, row, mine, (rr) composerArg, 0);
        return l82.a;
    }
}
