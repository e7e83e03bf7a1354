package unnamed;

import java.util.List;

/**
 * Indexed lazy-list rows of the leaderboard screen, by kind: 0 one competition card per entry.
 */
public final class ItemBuilder implements Invokable {
    public final int kind;
    public final MapViewModel viewModel;
    public final List items;

    public ItemBuilder(int kind, MapViewModel viewModel, List items) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        LeaderboardUi.CompetitionCard(viewModel, (Competition) items.get((Integer) indexArg), (rr) composerArg, 0);
        return l82.a;
    }
}
