package unnamed;

/**
 * Body of the leaderboard screen (under LeaderboardScreen's toolbar): one list with the level
 * card, competitions, period tabs, category chips, the rows or their loading/offline/empty state,
 * and the points guide (ComposeContentBuilder kind 0).
 */
public final class LeaderboardBody implements ComposableFunction3 {
    public final MapViewModel viewModel;
    public final AppColors colors;
    public final int kind;

    public LeaderboardBody(MapViewModel viewModel, AppColors colors, int kind) {
        this.viewModel = viewModel;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        rr composer = (rr) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.P();
            return l82.a;
        }
        // The list content is rebuilt from the view model's state on every pass.
        Modifier2 listModifier = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.b.a, 12.0F, 0.0F, 2);
        LayoutKit.lazyColumn(listModifier, null, null, null, null, null, false, new ComposeContentBuilder(viewModel, colors, 0), composer, 0, 0);
        return l82.a;
    }
}
