package unnamed;

import core.mashi.app.R;

/**
 * The places screen's toolbar slot (PlaceUiComponents.PlacesScreen): the search field. Typing searches
 * as the text changes; the keyboard's search key searches at once (ScreenActionDispatcher kind 23).
 * The focus state is the one the screen's launched effect asks for.
 */
public final class PlacesContentLambda implements mc0 {
    public final MapViewModel viewModel;
    public final AppColors colors;
    public final e90 focus;

    public PlacesContentLambda(MapViewModel viewModel, AppColors colors, e90 focus) {
        this.viewModel = viewModel;
        this.colors = colors;
        this.focus = focus;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        rr composer = (rr) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 3) == 2 && composer.B()) {
            composer.P();
            return l82.a;
        }
        boolean invalid = composer.h(viewModel);
        Object onValueChange = composer.K();
        if (invalid || onValueChange == mr.a) {
            onValueChange = new SearchTextChange(viewModel);
            composer.d0(onValueChange);
        }
        Object onSearch = composer.K();
        if (invalid || onSearch == mr.a) {
            onSearch = new ScreenActionDispatcher(viewModel, 23);
            composer.d0(onSearch);
        }
        // 3 is ImeAction.Search.
        ComposeUtils.textField(viewModel.getSearchText(), onValueChange, viewModel.getString(R.string.search_hint),
                androidx.compose.foundation.layout.b.a, 0, false, true, false, null, R.drawable.g_search, 3,
                new dn0(null, null, null, null, onSearch, null), null, composer, 0, 0, 0);
        return l82.a;
    }
}
