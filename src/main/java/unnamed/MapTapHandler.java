package unnamed;

import android.content.Context;

import core.mashi.app.R;

import java.util.List;

/**
 * The places screen's list (NavigationContent kind 4), by kind: 3 builds the lazy list; 0, 1, 2 and 4
 * are its rows (a search result, a favourite, a recent destination, a nearby category). Distances are
 * measured from the point the list was built with (the last fix, or none).
 *
 * With fewer than two characters typed the list offers home and work, the favourites, the recent
 * destinations and the categories to search nearby; otherwise it shows the results, with the offline banner when they
 * come from the device, the search state (spinner, error with retry, no results) and "search more".
 */
public final class MapTapHandler implements Function1, ComposableContent2 {
    public final MapViewModel viewModel;
    public final Context context;
    public final GeoPoint point;
    public final Object item;
    public final int kind;

    public MapTapHandler(MapViewModel viewModel, Context context, GeoPoint point, int kind) {
        this(viewModel, context, point, null, kind);
    }

    public MapTapHandler(MapViewModel viewModel, Context context, GeoPoint point, Object item, int kind) {
        this.viewModel = viewModel;
        this.context = context;
        this.point = point;
        this.item = item;
        this.kind = kind;
    }

    // kind 3: the list's items.
    @Override
    public final Object invoke(Object scope) {
        LazyScope list = (LazyScope) scope;
        MapViewModel viewModel = this.viewModel;
        if (viewModel.getSearchText().trim().length() < 2) {
            // Home and work side by side (NavigationContent kind 5), each null until saved.
            SavedPlace home = null;
            SavedPlace work = null;
            for (Place place : viewModel.getPlaces()) {
                if ("home".equals(place.label)) {
                    home = new SavedPlace(place.name, place.point);
                } else if ("work".equals(place.label)) {
                    work = new SavedPlace(place.name, place.point);
                }
            }
            LazyScope.item$default(list, null, new ComposableLambda(-1735361431, true, new NavigationContent(viewModel, home, work, 5)), 3);
            List<Destination> favourites = viewModel.getFavorites();
            List<Destination> recents = viewModel.prefs.recents();
            if (!favourites.isEmpty()) {
                section(list, 13, favourites, 1);
            }
            if (!recents.isEmpty()) {
                section(list, 14, recents, 2);
            }
            if (favourites.isEmpty() && recents.isEmpty()) {
                slot(list, 15);
            }
            section(list, 12, PlaceUiComponents.placeCategories, 4);
            return l82.a;
        }
        if (viewModel.getSearchOffline()) {
            slot(list, 17);
        }
        List<SearchResult> results = viewModel.getSearchResults();
        if (results.isEmpty()) {
            // The spinner, the error with its retry, or "no results for".
            slot(list, 11);
            return l82.a;
        }
        section(list, 9, results, 0);
        if (viewModel.isSearching()) {
            slot(list, 11);
        } else if (viewModel.searchRaw.getValue() == null) {
            slot(list, 16);
        }
        return l82.a;
    }

    private void slot(LazyScope list, int index) {
        LazyScope.item$default(list, null, new ComposableLambda(-1518090263 + index, true, new ScreenContentLambda(viewModel, index)), 3);
    }

    private void section(LazyScope list, int header, List items, int rowKind) {
        slot(list, header);
        for (Object entry : items) {
            LazyScope.item$default(list, null, new ComposableLambda(1096413592 + rowKind, true,
                    new MapTapHandler(viewModel, context, point, entry, rowKind)), 3);
        }
    }

    // kinds 0, 1, 2 and 4: one row.
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        rr composer = (rr) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.P();
            return l82.a;
        }
        MapViewModel viewModel = this.viewModel;
        boolean invalid = composer.h(viewModel) | composer.h(item);
        Object onClick = composer.K();
        if (invalid || onClick == mr.a) {
            onClick = new PlaceAction(item, viewModel);
            composer.d0(onClick);
        }
        switch (kind) {
            case 0: {
                SearchResult result = (SearchResult) item;
                PlaceUiComponents.ItemRow(R.drawable.g_pin, result.name, result.detail,
                        PlaceUiComponents.formatLabel(point, context, viewModel, result), viewModel, null, null, (ic0) onClick,
                        composer, 0, 0x60);
                break;
            }
            case 1: {
                Destination place = (Destination) item;
                Object onDelete = composer.K();
                if (invalid || onDelete == mr.a) {
                    onDelete = new PlaceClick(viewModel, place, 3);
                    composer.d0(onDelete);
                }
                PlaceUiComponents.ItemRow(R.drawable.g_star, place.title, place.subtitle, null, viewModel, (ic0) onDelete, null,
                        (ic0) onClick, composer, 0, 0x40);
                break;
            }
            case 2: {
                Destination place = (Destination) item;
                PlaceUiComponents.ItemRow(R.drawable.g_route, place.title, place.subtitle, null, viewModel, null, null,
                        (ic0) onClick, composer, 0, 0x60);
                break;
            }
            default:
                PlaceUiComponents.ItemRow(R.drawable.g_search, viewModel.categoryLabel((String) item), "", null, viewModel, null,
                        null, (ic0) onClick, composer, 0, 0x60);
                break;
        }
        return l82.a;
    }
}
