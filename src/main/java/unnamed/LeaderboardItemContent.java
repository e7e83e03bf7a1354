package unnamed;

import java.util.List;

/**
 * Indexed chips of the leaderboard, by kind: 1 the category filter chips (categoryFilters); the
 * chip of the current scope is selected and a tap loads that category.
 */
public final class LeaderboardItemContent implements Invokable {
    public final int kind;
    public final MapViewModel viewModel;
    public final List items;

    public LeaderboardItemContent(int kind, MapViewModel viewModel, List items) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        rr composer = (rr) composerArg;
        String category = (String) items.get((Integer) indexArg);
        boolean changedKey = composer.h(viewModel) | composer.f(category);
        Object onSelect = composer.K();
        if (changedKey || onSelect == LayoutDefaults.DefaultDimension) {
            onSelect = new ExpandToggle(viewModel, category);
            composer.d0(onSelect);
        }
        ComposeUtils.chip(LeaderboardUi.categoryLabel(viewModel, category), category.equals(viewModel.getLeaderboardScope()), onSelect, null, null, composer, 0, 8);
        return l82.a;
    }
}
