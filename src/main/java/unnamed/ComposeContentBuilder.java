/*
 * Fills a lazy list scope for one of two screens, chosen by index: 0 builds the main list from the
 * view model's route, recent locations, session status and user, and any other value builds the
 * voice list from voiceItems grouped under headers. Each row is added through
 * LazyScope.item$default or items, with its content lambda wrapped in a ComposableLambda, so rows
 * appear in the order the calls are made. The view model and scope are fixed at construction and
 * only read here, and invoke always returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// 生成惰性列表的各个条目
public final class ComposeContentBuilder implements Function1 {
    /**
     * Selects which list invoke builds: 0 gives the main list, and every other value falls to the
     * voice list.
     */
    public final int index;
    public final MapViewModel state;

    public ComposeContentBuilder(MapViewModel state, ParkingLot scope, int index) {
        this.index = index;
        this.state = state;
        this.scope = scope;
    }

    /**
     * Passed to the nearest-entry row and the voice header row; the other main-list rows use only
     * the view model.
     */
    public final ParkingLot scope;

    @Override
    public Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        ParkingLot parkingLot = this.scope;
        MapViewModel mainViewModel = this.state;
        switch (i) {
            case 0:
                LazyScope lazyScope = (LazyScope) obj;
                ObservableState recentLocations = mainViewModel.recentLocations;

                // The keyed "score" row is added only while lastRoute holds a value; when it is
                // null the list starts at the recent-locations part.
                Slot lastRoute = (Slot) mainViewModel.lastRoute.getValue();
                if (lastRoute != null) {
                    LazyScope.item$default(lazyScope, "score", new ComposableLambda(-49021283, true, new AlertLambda(1, mainViewModel, lastRoute)), 2);
                }

                // The heading and the recent rows are added together, so an empty recent list
                // shows neither.
                if (!((List) recentLocations.getValue()).isEmpty()) {
                    LazyScope.item$default(lazyScope, null, new ComposableLambda(119839215, true, new ScreenContentLambda(mainViewModel, 2)), 3);
                    List list = (List) recentLocations.getValue();
                    // One row per recent location; the key and content-type helpers get the same
                    // list, so row i maps to list element i.
                    lazyScope.items(list.size(), new CallerVerifier(21, new ParkingSpot(6), list), new Dag(list, 2), new ComposableLambda(-632812321, true, new ItemBuilder(0, mainViewModel, list)));
                }

                // These three rows are always added, in this fixed order, between the recent part
                // and the session part.
                LazyScope.item$default(lazyScope, null, new ComposableLambda(-717343126, true, new ScreenContentLambda(mainViewModel, 3)), 3);

                LazyScope.item$default(lazyScope, null, new ComposableLambda(-243815021, true, new ScreenContentLambda(mainViewModel, 4)), 3);

                LazyScope.item$default(lazyScope, null, new ComposableLambda(938417714, true, new ScreenContentLambda(mainViewModel, 5)), 3);

                LocationInfo sessionStatus = (LocationInfo) mainViewModel.sessionStatus.getValue();
                Presence user = mainViewModel.getUser();
                // Null when getUser returns null; a null id never matches any item below.
                Integer selectedId = user != null ? user.id : null;
                // The four branches are exclusive. A failed load with no status shows the offline
                // item with its retry, and no status otherwise shows the shared pending placeholder. An empty
                // item list shows an empty item, and otherwise there is one row per item.
                if (sessionStatus == null && ((Boolean) mainViewModel.getLeaderboardFailed()).booleanValue()) {
                    LazyScope.item$default(lazyScope, null, new ComposableLambda(-1859606885, true, new ScreenContentLambda(mainViewModel, 6)), 3);
                } else if (sessionStatus == null) {
                    LazyScope.item$default(lazyScope, null, ListPlaceholders.pending, 3);
                } else if (sessionStatus.items.isEmpty()) {
                    LazyScope.item$default(lazyScope, null, new ComposableLambda(-1051048557, true, new ScreenContentLambda(mainViewModel, 7)), 3);
                } else {
                    lazyScope.items(sessionStatus.items.size(), new CallerVerifier(22, new ParkingSpot(7), sessionStatus.items), new ItemContentType(2, sessionStatus.items), new ComposableLambda(-632812321, true, new SelectedItemLambda(sessionStatus.items, mainViewModel, selectedId)));
                    // When nearest is set, one extra row follows the item rows unless the selected
                    // id is among them. For items with ids 3 and 5, a selected id of 5 skips the
                    // row, while 7 or null adds it.
                    if (sessionStatus.nearest != null) {
                        List items = sessionStatus.items;
                        // the extra entry is skipped when the selected id is already listed
                        boolean selectedListed = false;
                        if (!items.isEmpty()) {
                            Iterator it = items.iterator();
                            while (it.hasNext()) {
                                int id = ((ParkingInfoState) it.next()).id;
                                if (selectedId != null && id == selectedId.intValue()) {
                                    selectedListed = true;
                                    break;
                                }
                            }
                        }
                        if (!selectedListed) {
                            LazyScope.item$default(lazyScope, null, new ComposableLambda(-712842377, true, new ScreenContent(parkingLot, mainViewModel, sessionStatus, selectedId)), 3);
                        }
                    }
                }

                // The closing row is added after whichever session branch ran.
                LazyScope.item$default(lazyScope, null, new ComposableLambda(2120650449, true, new ScreenContentLambda(mainViewModel, 8)), 3);

                return unit;
            default:
                LazyScope voiceScope = (LazyScope) obj;
                // voiceOptions gives the header order and names, and items are matched to it by
                // key.
                List voiceOptions = VoiceComposables.voiceOptions;

                LazyScope.item$default(voiceScope, null, new ComposableLambda(11042752, true, new HeaderSection(mainViewModel, parkingLot, 4)), 3);

                LazyScope.item$default(voiceScope, null, new ComposableLambda(759475305, true, new ScreenContentLambda(mainViewModel, 22)), 3);

                // Null shows the shared pending row and an empty list shows the empty-state row;
                // only a non-empty list gets grouped rows.
                List voiceItems = (List) mainViewModel.voiceItems.getValue();
                if (voiceItems == null) {
                    LazyScope.item$default(voiceScope, null, MapUiUtilsKt.pendingContent, 3);
                } else if (voiceItems.isEmpty()) {
                    LazyScope.item$default(voiceScope, null, new ComposableLambda(1403691903, true, new ScreenContentLambda(mainViewModel, 23)), 3);
                } else {
                    // Each header entry gives a name compared with VoiceItem.key and a count
                    // passed to the header row. Items keep their voiceItems order within a group,
                    // and a header with no matching items adds no row at all.
                    for (HeaderEntry headerEntry : (List<HeaderEntry>) CollectionJoiner.joinWith(voiceOptions, new HeaderMapper(3, mainViewModel))) {
                        String headerKey = (String) headerEntry.name;
                        int intValue = ((Number) headerEntry.count).intValue();
                        List matching = new ArrayList();
                        for (Object next : voiceItems) {
                            if (((VoiceItem) next).key.equals(headerKey)) {
                                matching.add(next);
                            }
                        }
                        if (!matching.isEmpty()) {
                            // The header row key is the name with "h-" in front, so a name "news"
                            // gets the key "h-news".
                            LazyScope.item$default(voiceScope, "h-" + headerKey, new ComposableLambda(-813391602, true, new ItemHeader(mainViewModel, intValue)), 2);
                            voiceScope.items(matching.size(), new ItemKeyFactory(9, new ParkingSpot(18), matching), new ItemContentType(8, matching), new ComposableLambda(-632812321, true, new VoiceItemLambda(matching, mainViewModel, 1)));
                        }
                    }
                    // Items whose key equals no name in voiceOptions are collected here and shown
                    // after all groups, with no header row of their own.
                    List remaining = new ArrayList();
                    for (Object next : voiceItems) {
                        VoiceItem voiceItem = (VoiceItem) next;
                        boolean listed = false;
                        // With voiceOptions empty, listed stays false and every item lands in
                        // remaining.
                        if (!voiceOptions.isEmpty()) {
                            Iterator iterator = voiceOptions.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                } else if (Checks.areEqual(((HeaderEntry) iterator.next()).name, voiceItem.key)) {
                                    listed = true;
                                    break;
                                }
                            }
                        }
                        if (!listed) {
                            remaining.add(next);
                        }
                    }
                    voiceScope.items(remaining.size(), new ItemKeyFactory(10, new ParkingSpot(19), remaining), new ItemContentType(9, remaining), new ComposableLambda(-632812321, true, new VoiceItemLambda(remaining, mainViewModel, 2)));
                }
                return unit;
        }
    }
}
