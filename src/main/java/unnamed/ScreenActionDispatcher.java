/*
 * Packs twenty-five view-model actions into one single-argument callback. The constructor fixes
 * the view model and a kind, and invoke casts its argument to the type that kind expects, then
 * acts. Kinds 0 and 16 return new effect objects built around the view model, and every other kind
 * returns Unit. Several kinds only set an accessibility content description from a string
 * resource.
 */
package unnamed;

import core.mashi.app.R;

import java.util.List;
import java.util.Map;

/**
 * Single-argument function that runs one of several {@link MapViewModel} actions,
 * chosen by {@code kind}.
 */
public final class ScreenActionDispatcher implements UnaryCallback {
    public final MapViewModel screen;
    public final int kind;

    public ScreenActionDispatcher(MapViewModel mapViewModel, int kind) {
        this.kind = kind;
        this.screen = mapViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A kind above 23 falls to the default branch, so the passed object must then be a String.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MapViewModel mapViewModel = this.screen;
        switch (kind) {
            case 0: {
                PhoneSession phoneSession = (PhoneSession) obj;
                // getClass() on the argument throws NullPointerException for null before any state
                // changes; the same null check recurs in later branches.
                phoneSession.getClass();
                mapViewModel.setOverlay("phone", true);
                // Shows the phone overlay first, then returns an effect bound to this session and
                // the view model.
                return new PhoneOverlayEffect(phoneSession, mapViewModel);
            }
            // Kinds 1 and 2 ignore the contents of the result and only call updatePermissions.
            case 1: {
                ((Map) obj).getClass();
                mapViewModel.updatePermissions();
                return unit;
            }
            case 2: {
                ActivityResult activityResult = (ActivityResult) obj;
                activityResult.getClass();
                mapViewModel.updatePermissions();
                return unit;
            }
            case 3: {
                String str = (String) obj;
                str.getClass();
                // A message never replaces the locked sheet; with any other sheet, or none, the
                // message sheet is shown.
                if (!Equality.areEqual(mapViewModel.getSheet(), LockedSheet.INSTANCE)) {
                    MessageSheet messageSheet = new MessageSheet(str);
                    mapViewModel.setSheet(messageSheet);
                }
                return unit;
            }
            case 4: {
                double doubleValue = (Double) obj;
                mapViewModel.doubleState.setDouble(doubleValue);
                return unit;
            }
            case 5: {
                SemanticsScope semantics = (SemanticsScope) obj;
                semantics.getClass();
                Semantics.setContentDescription(semantics, mapViewModel.getString(R.string.report_price));
                return unit;
            }
            case 6: {
                int intValue = (Integer) obj;
                // The integer is an index into periodOptions, so a value outside its bounds throws
                // from List.get; the selected period goes on to updateStatsFilter.
                MapViewModel.updateStatsFilter(mapViewModel, (String) LeaderboardUi.periodOptions.get(intValue), null, 2);
                return unit;
            }
            case 7: {
                ListScope listScope = (ListScope) obj;
                listScope.getClass();
                List categoryFilters = LeaderboardUi.categoryFilters;
                // Emits one list item per category filter, each rendered by LeaderboardItemContent
                // with the filter list and the view model.
                int size = categoryFilters.size();
                ListIndexFunction indexFunction = new ListIndexFunction(categoryFilters, 3);
                LeaderboardItemContent itemContent = new LeaderboardItemContent(1, mapViewModel, categoryFilters);
                listScope.items(size, null, indexFunction, new ComposableBlock(-632812321, true, itemContent));
                return unit;
            }
            // Kinds 8, 9, 10, 19 and 20 all set the same close description.
            case 8:
            case 9:
            case 10: {
                SemanticsScope semantics = (SemanticsScope) obj;
                semantics.getClass();
                Semantics.setContentDescription(semantics, mapViewModel.getString(R.string.close));
                return unit;
            }
            case 11: {
                SemanticsScope semantics = (SemanticsScope) obj;
                semantics.getClass();
                Semantics.setContentDescription(semantics, mapViewModel.getString(R.string.map_info_h));
                return unit;
            }
            case 12: {
                SemanticsScope semantics = (SemanticsScope) obj;
                semantics.getClass();
                Semantics.setContentDescription(semantics, mapViewModel.getString(R.string.report));
                return unit;
            }
            case 13: {
                SemanticsScope semantics = (SemanticsScope) obj;
                semantics.getClass();
                Semantics.setContentDescription(semantics, mapViewModel.getString(R.string.north_up));
                return unit;
            }
            case 14: {
                SemanticsScope semantics = (SemanticsScope) obj;
                semantics.getClass();
                Semantics.setContentDescription(semantics, mapViewModel.getString(R.string.delete));
                return unit;
            }
            case 15: {
                Integer num = (Integer) obj;
                // Only the value 1 turns north-up on; 0, 2 or any other integer turns it off.
                mapViewModel.setNorthUp(num.intValue() == 1);
                return unit;
            }
            case 16: {
                ((EffectScope) obj).getClass();
                return new ScreenEffect(10, mapViewModel);
            }
            case 17: {
                // The index is shifted by one before the trip starts, so index 0 starts with value
                // 1.
                MapViewModel.startTrip(mapViewModel, "jam", ((Integer) obj).intValue() + 1, null, 4);
                return unit;
            }
            case 18: {
                SemanticsScope semantics = (SemanticsScope) obj;
                semantics.getClass();
                Semantics.setContentDescription(semantics, mapViewModel.getString(R.string.back));
                return unit;
            }
            case 19:
            case 20: {
                SemanticsScope semantics = (SemanticsScope) obj;
                semantics.getClass();
                Semantics.setContentDescription(semantics, mapViewModel.getString(R.string.close));
                return unit;
            }
            case 21: {
                SemanticsScope semantics = (SemanticsScope) obj;
                semantics.getClass();
                Semantics.setContentDescription(semantics, mapViewModel.getString(R.string.clear));
                return unit;
            }
            case 22: {
                SemanticsScope semantics = (SemanticsScope) obj;
                semantics.getClass();
                Semantics.setContentDescription(semantics, mapViewModel.getString(R.string.delete));
                return unit;
            }
            case 23: {
                ((ActionScope) obj).getClass();
                String rawSearch = (String) mapViewModel.searchRaw.getValue();
                // When searchRaw holds a value, that value goes to selectHashtag with the current
                // text. The text is searched directly only when searchRaw is null, and a null text
                // is rejected first.
                if (rawSearch != null) {
                    mapViewModel.selectHashtag(rawSearch, mapViewModel.getSearchText());
                } else {
                    String searchText = mapViewModel.getSearchText();
                    searchText.getClass();
                    mapViewModel.search(searchText, true);
                }
                return unit;
            }
            default: {
                String doc = (String) obj;
                doc.getClass();
                // Builds the legal-document address from the given document key and the view
                // model's language, then opens it.
                mapViewModel.openUrl("https://app-docs.example/legal.php?doc=" + doc + "&lang=" + mapViewModel.getLanguage());
                return unit;
            }
        }
    }
}
