/*
 * Renders one of nine map-screen composable bodies through a single ComposableFunction3. The kind
 * fixed at construction selects, in invoke, between filter chips, an ad card, a report sheet, a
 * route sheet, a map card, a saved-places row, a refresh button, a retry button and, for any other
 * kind, an emergency-numbers panel. Each constructor stores the shared MapViewModel plus two
 * untyped payloads, primary and secondary, which each body casts back to the types its kind
 * expects. Every body gets a layout scope, the composer and an int of change flags, and skips its
 * work when those flags and the composer allow it. Otherwise it emits layout nodes by hand and
 * caches click handlers in composer slots, rebuilding them only when their keys change; the
 * handlers call back into the view model.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import androidx.compose.foundation.layout.FillElement;

import core.mashi.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * A function object of three arguments (scope, composer, change flags) whose behaviour is chosen
 * by kind. Any kind outside 0 to 7 falls through to the default branch of invoke and renders the
 * emergency-numbers panel.
 */
public final class NavigationContent implements ComposableFunction3 {
    // Selects which composable body invoke() renders.
    public final int kind;
    /**
     * Used by every kind for its strings and state, and captured by the remembered click handlers
     * so that taps reach the view model.
     */
    public final MapViewModel viewModel;
    /**
     * Payload whose type depends on kind. It is the ParkingLot whose long fields supply colours
     * for kinds 0, 1, 3, 4 and the default, the work SavedPlace for kind 5, an IntStateHolder for
     * kinds 6 and 7, and an n31 for kind 2.
     */
    public final Object primary;
    /**
     * Payload paired with primary: a Slot (0), an Ad (1), a Context (2 and 4), a Place (3), the
     * home SavedPlace (5), a StateHolder (6), the message String (7), or the Map of service
     * numbers for the default kind. A payload of the wrong type fails with ClassCastException at
     * the cast in invoke.
     */
    public final Object secondary;

    /**
     * General constructor: obj goes to secondary and obj2 to primary, with kind taken from i, so
     * any kind can be built this way as long as the payload types match that kind's casts.
     */
    public NavigationContent(MapViewModel mapViewModel, Object obj, Object obj2, int i) {
        this.kind = i;
        this.viewModel = mapViewModel;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Fixes kind 3 and puts the ParkingLot in primary and the Place in secondary, which are the
     * slots renderRouteSheet reads.
     */
    public NavigationContent(MapViewModel mapViewModel, ParkingLot parkingLot, Place place) {
        this.kind = 3;
        this.viewModel = mapViewModel;
        this.primary = parkingLot;
        this.secondary = place;
    }

    /**
     * Fixes kind 0. The Slot goes to secondary, where its selectedKeys decide which chips render
     * as selected, and the ParkingLot colour source goes to primary.
     */
    public NavigationContent(Slot slot, ParkingLot parkingLot, MapViewModel mapViewModel) {
        this.kind = 0;
        this.secondary = slot;
        this.primary = parkingLot;
        this.viewModel = mapViewModel;
    }

    /**
     * Assigns the slots the same way as the first general constructor (secondary = obj, primary =
     * obj2, kind = i); only the parameter order differs.
     */
    public NavigationContent(Object obj, MapViewModel mapViewModel, Object obj2, int i) {
        this.kind = i;
        this.secondary = obj;
        this.viewModel = mapViewModel;
        this.primary = obj2;
    }

    /**
     * Kind 4 body. Emits a box that draws a progress arc only while the view model reports a
     * search, then a button placed after the box. The button's tap handler captures the view
     * model, the Context and the current location as a GeoPoint. It returns UnitValue.INSTANCE on
     * every path, as all the render methods here do.
     */
    private Object renderMapCard(Object obj, Object obj2, Object obj3) {
        Context context = (Context) this.secondary;
        ParkingLot parkingLot = (ParkingLot) this.primary;
        ColumnItemScope scope = (ColumnItemScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int i = (Integer) obj3;
        // getClass() is called only for its null check, so a null scope throws
        // NullPointerException before anything is emitted.
        scope.getClass();
        // Skips the body only when bit 4 of the flags is set, bit 0 is clear, and the composer
        // says skipping is allowed. Worked cases: i = 16 or i = 48 gives 16 and can skip; i = 17
        // gives 17 and i = 0 gives 0, so both always render.
        if ((i & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiModifier modifier = androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.a, 2.0f);
            BoxLayoutPolicy boxPolicy = BoxPolicies.boxPolicy(MutationPolicy.boxStart, false);
            // The compound key hash and the composition context are read before the node is
            // opened. They are then written onto that node by the setters that follow.
            int keyHash = composer.compoundKeyHash;
            LocalValueMap localMap = composer.getCompositionContext();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposerStatics.instance.getClass();
            ComposeNodeFactory factory = UiNodeSetters.constructor;
            // Opens the box node's group. On the first pass (inserting) a node is created from the
            // factory; on later passes the existing node is reused. The group is closed later by
            // endGroup(true).
            composer.startReplaceableGroup();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, UiNodeSetters.setLocalMap, localMap);
            ComposeNodeProperty setKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The key hash is written when the node is new, or when the remembered value no longer
            // equals the current hash. Otherwise the write is skipped on recomposition.
            if (composer.inserting || !Equality.equal(composer.rememberedValue(), keyHash)) {
                CommonUtils.reconcile(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
            MapViewModel mapViewModel = this.viewModel;
            // The two branches open groups under different keys, so the composer can tell whether
            // the arc was present on the previous pass. The not-searching branch emits nothing
            // inside its group.
            if (mapViewModel.isSearching()) {
                composer.startGroup(793080118);
                FillElement fillSize = androidx.compose.foundation.layout.b.b;
                ArcDrawer.draw(0.0f, 0, 390, parkingLot.iconTint, ProgressDefaults.trackColor, composer, fillSize);
            } else {
                composer.startGroup(-1184227860);
            }
            // First closes the branch group, then the box node itself. The button below is
            // therefore a sibling of the box, not its child.
            composer.endGroup(false);
            composer.endGroup(true);
            // Without a location fix the GeoPoint stays null. The null is still a key below, so
            // gaining or losing a fix rebuilds the handler.
            Location location = mapViewModel.getLocation();
            GeoPoint geoPoint;
            if (location != null) {
                geoPoint = LocationMapper.toGeoPoint(location);
            } else {
                geoPoint = null;
            }
            UiModifier listModifier = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.b.b, 16.0f, 0.0f, 2);
            // Uses the non-short-circuit | so all three changed() calls run on every pass, even
            // when an earlier one already reports a change.
            boolean changed = composer.changed(mapViewModel) | composer.changed(context) | composer.changed(geoPoint);
            Object tapHandler = composer.rememberedValue();
            // Reuses the handler stored in the composer slot unless a key changed or the slot is
            // still LayoutDefaults.EMPTY, which marks a slot with no value yet. A newly built
            // handler is written back so the next pass can reuse it.
            if (changed || tapHandler == LayoutDefaults.EMPTY) {
                tapHandler = new MapTapHandler(mapViewModel, context, geoPoint, 3);
                composer.updateRememberedValue(tapHandler);
            }
            CoroutineBuilders.Button(listModifier, null, null, null, null, null, false, (Callback1) tapHandler, composer, 6, 254);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 3 body. It draws a header row holding an arrival icon, the place title and optional
     * subtitle, and a round close button. Under the header comes one of three states: a loading
     * indicator, a routing error with a retry button, or the list of route options followed by a
     * start button and a row of save-as chips for the place.
     */
    private Object renderRouteSheet(Object obj, Object obj2, Object obj3) {
        ParkingLot parkingLot = (ParkingLot) this.primary;
        Place place = (Place) this.secondary;
        ColumnItemScope scope = (ColumnItemScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int i = (Integer) obj3;
        VerticalAlign centerVertically = MutationPolicy.centerVertically;
        scope.getClass();
        if ((i & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Header row: children start-aligned and centred vertically, with the arrive icon
            // first.
            RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(CoroutineBuilders.startArrangement, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            LocalValueMap localMap = composer.getCompositionContext();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            UiModifier materialized = ModifierMaterializer.materialize(composer, companion);
            ComposerStatics.instance.getClass();
            ComposeNodeFactory factory = UiNodeSetters.constructor;
            composer.startReplaceableGroup();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeProperty setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            ComposeNodeProperty setLocalMap = UiNodeSetters.setLocalMap;
            NodeUpdater.set(composer, setLocalMap, localMap);
            ComposeNodeProperty setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Equality.equal(composer.rememberedValue(), keyHash)) {
                CommonUtils.reconcile(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeProperty setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            ComposeUtils.drawIcon(R.drawable.g_m_arrive, parkingLot.iconTint, 26.0f, false, null, composer, 384, 24);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.k(12.0f));
            // The weighted column takes whatever width the icon, spacer and close button leave, so
            // long titles shrink the text area and do not push the close button away.
            UiModifier weighted = RowItemScope.weight(companion, 1.0f);
            EdgeArrangement topArrangement = CoroutineBuilders.topArrangement;
            HorizontalAlign start = MutationPolicy.start;
            ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(topArrangement, start, composer, 0);
            int keyHash2 = composer.compoundKeyHash;
            LocalValueMap localMap2 = composer.getCompositionContext();
            UiModifier materialized2 = ModifierMaterializer.materialize(composer, weighted);
            composer.startReplaceableGroup();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setLocalMap, localMap2);
            if (composer.inserting || !Equality.equal(composer.rememberedValue(), keyHash2)) {
                CommonUtils.reconcile(keyHash2, composer, keyHash2, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, materialized2);
            ComposeUtils.sheetTitle(place.title, companion, composer, 48, 0);
            // The subtitle is emitted only when it is not blank. It is drawn in the small style
            // with the secondary text colour, so a blank subtitle adds no empty line.
            if (!StringChecks.isBlank(place.subtitle)) {
                composer.startGroup(-1249811331);
                String subtitle = place.subtitle;
                TextStyleSpec smallStyle = AppTypography.smallStyle;
                AppText.text(subtitle, null, parkingLot.textSecondary, 0L, 0L, null, 0L, 2, false, 1, 0, smallStyle, composer, 0, 3120, 55290);
            } else {
                composer.startGroup(-1249717153);
            }
            // Closes the subtitle branch group, then the title column node.
            composer.endGroup(false);
            composer.endGroup(true);
            // Close button: a circular clip, a semantics block and a clickable that runs
            // CancelClick. The semantics block and the click are each remembered and keyed only on
            // the view model.
            UiModifier closeModifier = ComposeUtils.clip(androidx.compose.foundation.layout.b.h(companion, 44.0f), RoundedShapes.circle);
            MapViewModel mapViewModel = this.viewModel;
            boolean changedModel = composer.changed(mapViewModel);
            Object semanticsBlock = composer.rememberedValue();
            Dimension empty = LayoutDefaults.EMPTY;
            if (changedModel || semanticsBlock == empty) {
                semanticsBlock = new ScreenActionDispatcher(mapViewModel, 20);
                composer.updateRememberedValue(semanticsBlock);
            }
            UiModifier withSemantics = SemanticsModifiers.semantics(closeModifier, false, (Callback1) semanticsBlock);
            String closeLabel = mapViewModel.getString(R.string.close);
            UiRole role = new UiRole(0);
            boolean changedModel2 = composer.changed(mapViewModel);
            Object closeClick = composer.rememberedValue();
            if (changedModel2 || closeClick == empty) {
                closeClick = new CancelClick(mapViewModel, 1);
                composer.updateRememberedValue(closeClick);
            }
            // The clickable receives the localized close label and the role, so the button has an
            // accessible label even though it shows only an icon.
            UiModifier clickableModifier = InteractionHelpers.clickable(withSemantics, false, closeLabel, role, (Callback0) closeClick, 1);
            BoxLayoutPolicy boxPolicy = BoxPolicies.boxPolicy(MutationPolicy.center, false);
            int keyHash3 = composer.compoundKeyHash;
            LocalValueMap localMap3 = composer.getCompositionContext();
            UiModifier materialized3 = ModifierMaterializer.materialize(composer, clickableModifier);
            composer.startReplaceableGroup();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, setLocalMap, localMap3);
            if (composer.inserting || !Equality.equal(composer.rememberedValue(), keyHash3)) {
                CommonUtils.reconcile(keyHash3, composer, keyHash3, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, materialized3);
            ComposeUtils.drawIcon(R.drawable.g_close, parkingLot.textSecondary, 0.0f, false, null, composer, 0, 28);
            // The first call closes the close-button box node and the second closes the header
            // row.
            composer.endGroup(true);
            composer.endGroup(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.c(companion, 12.0f));
            // Loading takes precedence. While mapLoading is true the indicator shows even if stops
            // already exist, and the error and list states are checked only after loading ends.
            if ((Boolean) mapViewModel.mapLoading.getValue()) {
                composer.startGroup(953997871);
                ComposeUtils.loadingIndicator(null, composer, 0);
                composer.endGroup(false);
            } else if (mapViewModel.getStops().isEmpty()) {
                composer.startGroup(-490787748);
                String error = mapViewModel.getRouteError();
                // Shows the view model's route error when one is set. Otherwise, for example when
                // no error string has been recorded, it falls back to the generic err_routing
                // text.
                String message = error == null ? mapViewModel.getString(R.string.err_routing) : error;
                TextStyleSpec bodyStyle = AppTypography.bodyStyle;
                AppText.text(message, null, parkingLot.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                Spacers.spacer(composer, androidx.compose.foundation.layout.b.c(companion, 10.0f));
                String retryLabel = mapViewModel.getString(R.string.retry);
                boolean changedModel3 = composer.changed(mapViewModel);
                Object retryAction = composer.rememberedValue();
                if (changedModel3 || retryAction == empty) {
                    // The retry action is an ActionDispatcher bound to the view model's planRoutes
                    // method. It is built once and kept until the view model instance changes.
                    ActionDispatcher planRoutes = new ActionDispatcher(0, mapViewModel, MapViewModel.class, "planRoutes", "planRoutes()V", 0, 0, 21);
                    composer.updateRememberedValue(planRoutes);
                    retryAction = planRoutes;
                }
                ComposeUtils.secondaryButton(retryLabel, (Callback0) (FunctionRef) retryAction, androidx.compose.foundation.layout.b.a, null, 0L, composer, 384, 24);
                composer.endGroup(false);
            } else {
                composer.startGroup(-490495015);
                ColumnLayoutPolicy listPolicy = ColumnPolicies.columnPolicy(new DpValue(8.0f), start, composer, 6);
                int keyHash4 = composer.compoundKeyHash;
                LocalValueMap localMap4 = composer.getCompositionContext();
                UiModifier materialized4 = ModifierMaterializer.materialize(composer, companion);
                composer.startReplaceableGroup();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, listPolicy);
                NodeUpdater.set(composer, setLocalMap, localMap4);
                if (composer.inserting || !Equality.equal(composer.rememberedValue(), keyHash4)) {
                    CommonUtils.reconcile(keyHash4, composer, keyHash4, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, materialized4);
                composer.startGroup(-987334821);
                // Walks the stops with a hand-kept index, because each option needs its position
                // both for the selected check and for its click handler.
                Iterator iterator = mapViewModel.getStops().iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // The index becomes negative only after more than Integer.MAX_VALUE items have
                    // wrapped the int. The helper reports that case, and throw null makes sure the
                    // loop never continues with a wrapped index.
                    if (index < 0) {
                        MapUiUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    Option option = (Option) item;
                    // An option is selected when its position equals selectedIndex. With
                    // selectedIndex 2, only the third option gets selected = true, and only the
                    // option at position 0 gets first = true.
                    boolean selected = index == mapViewModel.selectedIndex.getIntValue();
                    boolean first = index == 0;
                    // Keyed on both the view model and the index, so each option's remembered
                    // OptionClick captures its own position. If the list reorders, each handler
                    // still matches the option at that position.
                    boolean changedSelect = composer.changed(mapViewModel) | composer.changedInt(index);
                    Object selectClick = composer.rememberedValue();
                    if (changedSelect || selectClick == empty) {
                        selectClick = new OptionClick(index, 2, mapViewModel);
                        composer.updateRememberedValue(selectClick);
                    }
                    Equality.renderOption(mapViewModel, option, selected, first, (Callback0) selectClick, composer, 8);
                    index = nextIndex;
                }
                // Closes the per-stop loop group and then the options column node. The start
                // button and chips that follow sit outside the column.
                composer.endGroup(false);
                composer.endGroup(true);
                Spacers.spacer(composer, androidx.compose.foundation.layout.b.c(companion, 14.0f));
                String startLabel = mapViewModel.getString(R.string.start);
                boolean changedModel3 = composer.changed(mapViewModel);
                Object startAction = composer.rememberedValue();
                if (changedModel3 || startAction == empty) {
                    // The start button's action is an ActionDispatcher bound to startNav. It is
                    // remembered on the view model the same way as the retry action.
                    ActionDispatcher startNav = new ActionDispatcher(0, mapViewModel, MapViewModel.class, "startNav", "startNav()V", 0, 0, 22);
                    composer.updateRememberedValue(startNav);
                    startAction = startNav;
                }
                ComposeUtils.primaryButton(startLabel, (Callback0) (FunctionRef) startAction, androidx.compose.foundation.layout.b.a, R.drawable.g_nav, false, false, composer, 384, 48);
                Spacers.spacer(composer, androidx.compose.foundation.layout.b.c(companion, 10.0f));
                // Chips row: its children are spaced by the 6.0 value and centred vertically, and
                // it opens with the save-as label.
                RowLayoutPolicy chipPolicy = RowPolicies.rowPolicy(new DpValue(6.0f), centerVertically, composer, 54);
                int keyHash5 = composer.compoundKeyHash;
                LocalValueMap localMap5 = composer.getCompositionContext();
                UiModifier materialized5 = ModifierMaterializer.materialize(composer, companion);
                ComposerStatics.instance.getClass();
                ComposeNodeFactory factory2 = UiNodeSetters.constructor;
                composer.startReplaceableGroup();
                if (composer.inserting) {
                    composer.createNode(factory2);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, chipPolicy);
                NodeUpdater.set(composer, UiNodeSetters.setLocalMap, localMap5);
                ComposeNodeProperty setKeyHash2 = UiNodeSetters.setCompositeKeyHash;
                if (composer.inserting || !Equality.equal(composer.rememberedValue(), keyHash5)) {
                    CommonUtils.reconcile(keyHash5, composer, keyHash5, setKeyHash2);
                }
                NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized5);
                ComposeUtils.sectionLabel(mapViewModel.getString(R.string.save_as), null, composer, 0);
                String homeLabel = mapViewModel.getString(R.string.home);
                // Each chip's PlaceClick is keyed on the view model and the place, so changing the
                // displayed place rebuilds all three. The handlers differ only in their final
                // argument: 0 for home, 1 for work, 2 for favourite.
                boolean changedHome = composer.changed(mapViewModel) | composer.changed(place);
                Object homeClick = composer.rememberedValue();
                if (changedHome || homeClick == empty) {
                    homeClick = new PlaceClick(mapViewModel, place, 0);
                    composer.updateRememberedValue(homeClick);
                }
                ComposeUtils.chip(homeLabel, false, (Callback0) homeClick, R.drawable.g_home, null, composer, 48, 16);
                String workLabel = mapViewModel.getString(R.string.work);
                boolean changedWork = composer.changed(mapViewModel) | composer.changed(place);
                Object workClick = composer.rememberedValue();
                if (changedWork || workClick == empty) {
                    workClick = new PlaceClick(mapViewModel, place, 1);
                    composer.updateRememberedValue(workClick);
                }
                ComposeUtils.chip(workLabel, false, (Callback0) workClick, R.drawable.g_work, null, composer, 48, 16);
                String favouriteLabel = mapViewModel.getString(R.string.favourite);
                boolean changedFavourite = composer.changed(mapViewModel) | composer.changed(place);
                Object favouriteClick = composer.rememberedValue();
                if (changedFavourite || favouriteClick == empty) {
                    favouriteClick = new PlaceClick(mapViewModel, place, 2);
                    composer.updateRememberedValue(favouriteClick);
                }
                ComposeUtils.chip(favouriteLabel, false, (Callback0) favouriteClick, R.drawable.g_star, null, composer, 48, 16);
                // Closes the chips row node, then the group of the options branch that began with
                // startGroup(-490495015).
                composer.endGroup(true);
                composer.endGroup(false);
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 7 body. It shows the secondary String through errorMessage, then a retry button
     * labelled from R.string.retry whose click is a RetryClick built around the IntStateHolder in
     * primary.
     */
    private Object renderRetryButton(Object obj, Object obj2, Object obj3) {
        String message = (String) this.secondary;
        IntStateHolder retryCounter = (IntStateHolder) this.primary;
        BoxItemScope scope = (BoxItemScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int i = (Integer) obj3;
        scope.getClass();
        if ((i & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            InteractionHelpers.errorMessage(message, composer, 0);
            Object[] formatArgs = new Object[0];
            String retryLabel = this.viewModel.getString(R.string.retry, formatArgs);
            Object retryClick = composer.rememberedValue();
            // The handler is remembered with no keys. It is created on the first pass and kept for
            // the life of this slot, even if a later pass supplies a different counter.
            if (retryClick == LayoutDefaults.EMPTY) {
                retryClick = new RetryClick(retryCounter, 3);
                composer.updateRememberedValue(retryClick);
            }
            ComposeUtils.secondaryButton(retryLabel, (Callback0) retryClick, androidx.compose.foundation.layout.b.a, null, 0L, composer, 432, 24);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 5 body. It lays out a top-aligned row with two equally weighted place rows, home then
     * work, separated by a spacer. Each place row gets its icon, its localized label and the view
     * model.
     */
    private Object renderSavedPlaces(Object obj, Object obj2, Object obj3) {
        SavedPlace homePlace = (SavedPlace) this.secondary;
        SavedPlace workPlace = (SavedPlace) this.primary;
        BoxItemScope scope = (BoxItemScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int i = (Integer) obj3;
        scope.getClass();
        if ((i & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiModifier modifier = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.b.a, 0.0f, 8.0f, 1);
            RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(CoroutineBuilders.startArrangement, MutationPolicy.top, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalValueMap localMap = composer.getCompositionContext();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposerStatics.instance.getClass();
            ComposeNodeFactory factory = UiNodeSetters.constructor;
            composer.startReplaceableGroup();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, UiNodeSetters.setLocalMap, localMap);
            ComposeNodeProperty setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Equality.equal(composer.rememberedValue(), keyHash)) {
                CommonUtils.reconcile(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
            Object[] formatArgs = new Object[0];
            MapViewModel mapViewModel = this.viewModel;
            String homeLabel = mapViewModel.getString(R.string.home, formatArgs);
            // A SavedPlace is converted to a Place with its name, an empty subtitle and its point.
            // A missing saved place passes null, which leaves placeRow to handle the unset case.
            Place home = homePlace != null ? new Place(homePlace.name, "", homePlace.point) : null;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            PlaceUiComponents.placeRow(homeLabel, R.drawable.g_home, home, mapViewModel, RowItemScope.weight(companion, 1.0f), composer, 4096);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.k(10.0f));
            PlaceUiComponents.placeRow(mapViewModel.getString(R.string.work), R.drawable.g_work, workPlace != null ? new Place(workPlace.name, "", workPlace.point) : null, mapViewModel,
                    RowItemScope.weight(companion, 1.0f), composer, 4096);
            composer.endGroup(true);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Dispatches on kind. Kinds 0, 1, 2 and 6 and the default are rendered inline, while 3, 4, 5
     * and 7 delegate to the private render methods. The view model, the empty-slot marker and the
     * payloads are read once here for the inline branches.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MapViewModel mapViewModel = this.viewModel;
        Dimension empty = LayoutDefaults.EMPTY;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        Object primary = this.primary;
        Object secondary = this.secondary;
        switch (this.kind) {
            case 0: {
                Slot slot = (Slot) secondary;
                ParkingLot parkingLot = (ParkingLot) primary;
                long background = parkingLot.background;
                long iconTint = parkingLot.iconTint;
                RowItemScope rowScope = (RowItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int i = (Integer) obj3;
                rowScope.getClass();
                // Same skip test as the render methods. When it passes, none of the chips are
                // emitted and the previous output is kept.
                if ((i & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each filterChips entry pairs a string key with a nested entry of (label
                    // resource, icon resource). Both numbers are read through Number.intValue, so
                    // any numeric boxing works.
                    for (HeaderEntry headerEntry : (List<HeaderEntry>) LeaderboardUi.filterChips) {
                        String key = (String) headerEntry.first;
                        HeaderEntry resources = (HeaderEntry) headerEntry.second;
                        int labelRes = ((Number) resources.first).intValue();
                        int iconRes = ((Number) resources.second).intValue();
                        // A chip is selected when the Slot's selectedKeys contain its key. Every
                        // colour and the opacity below are chosen from this flag.
                        boolean selected = slot.selectedKeys.contains(key);
                        // Selected chips get full opacity, the accent fill and an iconTint border.
                        // Unselected ones get 0.38 opacity, the surface fill and a muted border.
                        // Both use a 1.0 border on a shape rounded by 12.0.
                        UiModifier chipModifier = androidx.compose.foundation.layout.a.f(BorderModifiers.border(androidx.compose.foundation.a.a(ComposeUtils.clip(RangeUtils.alpha(companion,
                                selected ? 1.0f : 0.38f), RoundedShapes.rounded(12.0f)), selected ? parkingLot.accent : parkingLot.surface, Spacers.rectangleShape), 1.0f,
                                selected ? iconTint : parkingLot.muted, RoundedShapes.rounded(12.0f)), 10.0f, 7.0f);
                        VerticalAlign centerVertically = MutationPolicy.centerVertically;
                        RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(CoroutineBuilders.startArrangement, centerVertically, composer, 48);
                        int keyHash = composer.compoundKeyHash;
                        LocalValueMap localMap = composer.getCompositionContext();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, chipModifier);
                        ComposerStatics.instance.getClass();
                        ComposeNodeFactory factory = UiNodeSetters.constructor;
                        composer.startReplaceableGroup();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(composer, UiNodeSetters.setLocalMap, localMap);
                        ComposeNodeProperty setKeyHash = UiNodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Equality.equal(composer.rememberedValue(), keyHash)) {
                            CommonUtils.reconcile(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
                        // The icon and the label both fall back to the palette's background colour
                        // when the chip is unselected. On top of the 0.38 opacity, this makes
                        // inactive chips blend toward the background.
                        ComposeUtils.drawIcon(iconRes, selected ? iconTint : background, 16.0f, false, null, composer, 384, 24);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.k(6.0f));
                        String label = mapViewModel.getString(labelRes);
                        TextStyleSpec smallStyle = AppTypography.smallStyle;
                        AppText.text(label, null, selected ? parkingLot.textPrimary : background, 0L, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 65530);
                        // Closes this chip's row node inside the loop, so each key in filterChips
                        // produces one separate row node.
                        composer.endGroup(true);
                    }
                }
                return unit;
            }
            // Kind 1 body: an optional image, the ad header, the title, an optional description,
            // and a row with an action button and a close button that share the width equally.
            case 1: {
                Ad ad = (Ad) secondary;
                ParkingLot parkingLot = (ParkingLot) primary;
                ColumnItemScope columnScope = (ColumnItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int i = (Integer) obj3;
                columnScope.getClass();
                if ((i & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String imageUrl = ad.imageUrl;
                    String description = ad.description;
                    String actionType = ad.actionType;
                    // With no image URL the group is opened and closed empty. The spacer after the
                    // image sits inside the image branch, so no gap is left when the image is
                    // missing.
                    if (imageUrl == null) {
                        composer.startGroup(1396115565);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1396115566);
                        RemoteImage.show(imageUrl,
                                ComposeUtils.clip(androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.b.a, 2.0f), RoundedShapes.rounded(14.0f)), 0, false, composer, 0, 12);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.c(companion, 12.0f));
                        composer.endGroup(false);
                    }
                    AppUtils.adHeader(mapViewModel, ad, composer, 8);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.c(companion, 4.0f));
                    ComposeUtils.sheetTitle(ad.title, null, composer, 0, 2);
                    // The description paragraph appears only when it is not blank; both branches
                    // still open a group so the composer can tell them apart.
                    if (!StringChecks.isBlank(description)) {
                        composer.startGroup(1396396829);
                        TextStyleSpec bodyStyle = AppTypography.bodyStyle;
                        AppText.text(description, null, parkingLot.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                    } else {
                        composer.startGroup(1396442957);
                    }
                    composer.endGroup(false);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.c(companion, 16.0f));
                    // Action row: its children are spaced by the 10.0 value and aligned to the
                    // top.
                    RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(new DpValue(10.0f), MutationPolicy.top, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    LocalValueMap localMap = composer.getCompositionContext();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, companion);
                    ComposerStatics.instance.getClass();
                    ComposeNodeFactory factory = UiNodeSetters.constructor;
                    composer.startReplaceableGroup();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer, UiNodeSetters.setLocalMap, localMap);
                    ComposeNodeProperty setKeyHash = UiNodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Equality.equal(composer.rememberedValue(), keyHash)) {
                        CommonUtils.reconcile(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
                    // The label follows actionType: "call" gives the call text, "url" gives the
                    // open-site text, and any other value, such as "map", gives the go-here text.
                    // actionType is dereferenced here, so it must be non-null for this card.
                    String actionLabel = mapViewModel.getString(actionType.equals("call") ? R.string.call
                            : actionType.equals("url") ? R.string.open_site : R.string.go_here);
                    // The action handler is keyed on the Ad as well as the view model, so showing
                    // a different ad rebuilds it.
                    boolean changedAction = composer.changed(mapViewModel) | composer.changed(ad);
                    Object actionClick = composer.rememberedValue();
                    if (changedAction || actionClick == empty) {
                        actionClick = new ActionClick(mapViewModel, ad, 1);
                        composer.updateRememberedValue(actionClick);
                    }
                    // Both buttons use weight 1.0 in the row, so they split its width equally; the
                    // icon is picked by AppUtils.iconForAction from the same actionType.
                    ComposeUtils.primaryButton(actionLabel, (Callback0) actionClick, RowItemScope.weight(companion, 1.0f), AppUtils.iconForAction(actionType), false, false, composer, 0, 48);
                    String closeLabel = mapViewModel.getString(R.string.close);
                    boolean changedClose = composer.changed(mapViewModel);
                    Object closeClick = composer.rememberedValue();
                    if (changedClose || closeClick == empty) {
                        closeClick = new CloseClick(mapViewModel, 15);
                        composer.updateRememberedValue(closeClick);
                    }
                    ComposeUtils.secondaryButton(closeLabel, (Callback0) closeClick, RowItemScope.weight(companion, 1.0f), null, 0L, composer, 0, 24);
                    composer.endGroup(true);
                }
                return unit;
            }
            // Kind 2 body: a report sheet driven by the selected type held in the n31 payload.
            // When no type is selected it shows a title, a close button and a grid of report
            // types. When one is selected it adds a back button, uses that type's title, and shows
            // the picker for that type.
            case 2: {
                Context context = (Context) secondary;
                n31 selectedType = (n31) primary;
                ColumnItemScope columnScope = (ColumnItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int i = (Integer) obj3;
                Iterable reportTypes = FuelComposables.reportTypes;
                BoxAlign center = MutationPolicy.center;
                HorizontalArrangement startArrangement = CoroutineBuilders.startArrangement;
                columnScope.getClass();
                if ((i & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    RowLayoutPolicy headerPolicy = RowPolicies.rowPolicy(startArrangement, MutationPolicy.centerVertically, composer, 48);
                    int keyHash = composer.compoundKeyHash;
                    LocalValueMap localMap = composer.getCompositionContext();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, companion);
                    ComposerStatics.instance.getClass();
                    ComposeNodeFactory factory = UiNodeSetters.constructor;
                    composer.startReplaceableGroup();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeProperty setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    NodeUpdater.set(composer, setMeasurePolicy, headerPolicy);
                    ComposeNodeProperty setLocalMap = UiNodeSetters.setLocalMap;
                    NodeUpdater.set(composer, setLocalMap, localMap);
                    ComposeNodeProperty setKeyHash = UiNodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Equality.equal(composer.rememberedValue(), keyHash)) {
                        CommonUtils.reconcile(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeNodeProperty setModifier = UiNodeSetters.setModifier;
                    NodeUpdater.set(composer, setModifier, materialized);
                    // The back button appears only when a report type is selected. Its branch
                    // emits the back box plus a spacer, and the other branch emits an empty group.
                    if ((String) selectedType.getValue() != null) {
                        composer.startGroup(-1752790773);
                        UiModifier backModifier = ComposeUtils.clip(androidx.compose.foundation.layout.b.h(companion, 44.0f), RoundedShapes.circle);
                        boolean changedBack = composer.changed(mapViewModel);
                        Object backSemantics = composer.rememberedValue();
                        if (changedBack || backSemantics == empty) {
                            backSemantics = new ScreenActionDispatcher(mapViewModel, 18);
                            composer.updateRememberedValue(backSemantics);
                        }
                        UiModifier backWithSemantics = SemanticsModifiers.semantics(backModifier, false, (Callback1) backSemantics);
                        String backLabel = mapViewModel.getString(R.string.back);
                        UiRole backRole = new UiRole(0);
                        // The back handler is remembered with no keys. It wraps the selected-type
                        // holder and is built only on the first pass of this branch.
                        Object backClick = composer.rememberedValue();
                        if (backClick == empty) {
                            backClick = new BackClick(selectedType, 4);
                            composer.updateRememberedValue(backClick);
                        }
                        UiModifier backClickable = InteractionHelpers.clickable(backWithSemantics, false, backLabel, backRole, (Callback0) backClick, 1);
                        BoxLayoutPolicy backBoxPolicy = BoxPolicies.boxPolicy(center, false);
                        int keyHash2 = composer.compoundKeyHash;
                        LocalValueMap localMap2 = composer.getCompositionContext();
                        UiModifier materialized2 = ModifierMaterializer.materialize(composer, backClickable);
                        composer.startReplaceableGroup();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, backBoxPolicy);
                        NodeUpdater.set(composer, setLocalMap, localMap2);
                        if (composer.inserting || !Equality.equal(composer.rememberedValue(), keyHash2)) {
                            CommonUtils.reconcile(keyHash2, composer, keyHash2, setKeyHash);
                        }
                        NodeUpdater.set(composer, setModifier, materialized2);
                        // The colour comes from the palette composition local because this kind's
                        // primary payload is the selection holder, not a ParkingLot.
                        ComposeUtils.drawIcon(R.drawable.g_back, ((ParkingLot) composer.consume(CompositionLocals.localPalette)).textPrimary, 0.0f, false, null, composer, 0, 28);
                        composer.endGroup(true);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.k(6.0f));
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1752410217);
                        composer.endGroup(false);
                    }
                    String title;
                    // With no selection the generic report title is used. Otherwise reportTypes is
                    // scanned for the entry whose key equals the selected value.
                    if ((String) selectedType.getValue() == null) {
                        title = mapViewModel.getString(R.string.report_title);
                    } else {
                        Iterator iterator = reportTypes.iterator();
                        ReportType reportType;
                        do {
                            if (!iterator.hasNext()) {
                                // A selected key that matches no report type throws
                                // NoSuchElementException here, so every value placed in the holder
                                // must be the key of some reportTypes entry.
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            reportType = (ReportType) iterator.next();
                        } while (!reportType.key.equals((String) selectedType.getValue()));
                        title = context.getString(reportType.titleRes);
                        title.getClass();
                    }
                    // The title takes weight 1.0, pushing the close button to the end of the
                    // header row.
                    ComposeUtils.sheetTitle(title, RowItemScope.weight(companion, 1.0f), composer, 0, 0);
                    UiModifier closeModifier = ComposeUtils.clip(androidx.compose.foundation.layout.b.h(companion, 44.0f), RoundedShapes.circle);
                    boolean changedCloseSemantics = composer.changed(mapViewModel);
                    Object closeSemantics = composer.rememberedValue();
                    if (changedCloseSemantics || closeSemantics == empty) {
                        closeSemantics = new ScreenActionDispatcher(mapViewModel, 19);
                        composer.updateRememberedValue(closeSemantics);
                    }
                    UiModifier closeWithSemantics = SemanticsModifiers.semantics(closeModifier, false, (Callback1) closeSemantics);
                    String closeLabel = mapViewModel.getString(R.string.close);
                    UiRole closeRole = new UiRole(0);
                    boolean changedClose = composer.changed(mapViewModel);
                    Object closeClick = composer.rememberedValue();
                    // Closing the sheet uses CancelClick with final argument 0, while the route
                    // sheet's close button uses 1. Both are remembered on the view model.
                    if (changedClose || closeClick == empty) {
                        closeClick = new CancelClick(mapViewModel, 0);
                        composer.updateRememberedValue(closeClick);
                    }
                    UiModifier closeClickable = InteractionHelpers.clickable(closeWithSemantics, false, closeLabel, closeRole, (Callback0) closeClick, 1);
                    BoxLayoutPolicy closeBoxPolicy = BoxPolicies.boxPolicy(center, false);
                    int keyHash3 = composer.compoundKeyHash;
                    LocalValueMap localMap3 = composer.getCompositionContext();
                    UiModifier materialized3 = ModifierMaterializer.materialize(composer, closeClickable);
                    ComposerStatics.instance.getClass();
                    ComposeNodeFactory factory2 = UiNodeSetters.constructor;
                    composer.startReplaceableGroup();
                    if (composer.inserting) {
                        composer.createNode(factory2);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeProperty setMeasurePolicy2 = UiNodeSetters.setMeasurePolicy;
                    NodeUpdater.set(composer, setMeasurePolicy2, closeBoxPolicy);
                    ComposeNodeProperty setLocalMap2 = UiNodeSetters.setLocalMap;
                    NodeUpdater.set(composer, setLocalMap2, localMap3);
                    ComposeNodeProperty setKeyHash2 = UiNodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Equality.equal(composer.rememberedValue(), keyHash3)) {
                        CommonUtils.reconcile(keyHash3, composer, keyHash3, setKeyHash2);
                    }
                    ComposeNodeProperty setModifier2 = UiNodeSetters.setModifier;
                    NodeUpdater.set(composer, setModifier2, materialized3);
                    ComposeUtils.drawIcon(R.drawable.g_close, ((ParkingLot) composer.consume(CompositionLocals.localPalette)).textSecondary, 0.0f, false, null, composer, 0, 28);
                    // The first call closes the close-button box and the second closes the header
                    // row, before the body under the header is chosen.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.c(companion, 14.0f));
                    String value = (String) selectedType.getValue();
                    if (value != null) {
                        // Each known type opens its own group, draws its picker, closes the group
                        // and returns at once. Only an unknown type reaches the empty group after
                        // the switch.
                        switch (value) {
                            case "hazard":
                                composer.startGroup(-1456589084);
                                // Hazard reports offer four tags: pothole, object, stalled and
                                // works.
                                FuelComposables.tagPicker(mapViewModel, MapUiUtilsKt.listOf(new String[]{"pothole", "object", "stalled", "works"}), composer, 56);
                                composer.endGroup(false);
                                return unit;
                            case "checkpoint": {
                                composer.startGroup(2090010808);
                                // Checkpoint reports ask for a wait time chosen from these minute
                                // values, with 0 as the shortest and 60 as the longest.
                                List waitMinutes = MapUiUtilsKt.listOf(new Integer[]{0, 5, 10, 15, 20, 30, 45, 60});
                                ComposeUtils.sectionLabel(mapViewModel.getString(R.string.wait_question), null, composer, 0);
                                Spacers.spacer(composer, androidx.compose.foundation.layout.b.c(companion, 10.0f));
                                ArrayList labels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(waitMinutes, 10));
                                Iterator iterator = waitMinutes.iterator();
                                while (iterator.hasNext()) {
                                    int minutes = ((Number) iterator.next()).intValue();
                                    // Each minute value is localized for the current language.
                                    // Only 60 gets a trailing plus, so the last label reads as 60+
                                    // and earlier ones, such as 45, stay plain.
                                    labels.add(minutes == 60 ? MutationPolicy.localizeInt(60, mapViewModel.getLanguage()).concat("+")
                                            : MutationPolicy.localizeInt(minutes, mapViewModel.getLanguage()));
                                }
                                boolean busy = mapViewModel.isBusy();
                                boolean changedPick = composer.changed(mapViewModel);
                                Object pickCallback = composer.rememberedValue();
                                if (changedPick || pickCallback == empty) {
                                    // The pick callback captures the same waitMinutes list the
                                    // labels came from, so a picked position lines up with its
                                    // minute value. It is keyed only on the view model.
                                    pickCallback = new OptionCallback(2, mapViewModel, waitMinutes);
                                    composer.updateRememberedValue(pickCallback);
                                }
                                FuelComposables.choicePicker(labels, 4, busy, (Callback1) pickCallback, composer, 48, 0);
                                composer.endGroup(false);
                                return unit;
                            }
                            case "jam": {
                                composer.startGroup(-1456606232);
                                // Jam reports offer three severity levels, each label read from
                                // its string resource in list order.
                                Iterable severities = MapUiUtilsKt.listOf(new Integer[]{R.string.sev_1, R.string.sev_2,
                                        R.string.sev_3});
                                ArrayList labels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(severities, 10));
                                for (Number severity : (Iterable<Number>) severities) {
                                    labels.add(mapViewModel.getString(severity.intValue()));
                                }
                                boolean busy = mapViewModel.isBusy();
                                boolean changedPick = composer.changed(mapViewModel);
                                Object pickCallback = composer.rememberedValue();
                                if (changedPick || pickCallback == empty) {
                                    // Unlike the checkpoint picker, this callback is a
                                    // ScreenActionDispatcher and does not receive the severity
                                    // list. It is remembered on the view model.
                                    pickCallback = new ScreenActionDispatcher(mapViewModel, 17);
                                    composer.updateRememberedValue(pickCallback);
                                }
                                FuelComposables.choicePicker(labels, 0, busy, (Callback1) pickCallback, composer, 0, 2);
                                composer.endGroup(false);
                                return unit;
                            }
                            case "fuel":
                                composer.startGroup(-1456584429);
                                FuelComposables.fuelReport(mapViewModel, composer, 8);
                                composer.endGroup(false);
                                return unit;
                            case "weather":
                                composer.startGroup(-1456586324);
                                // Weather reports offer two tags, flood and dust, through the same
                                // tag picker as hazards.
                                FuelComposables.tagPicker(mapViewModel, MapUiUtilsKt.listOf(new String[]{"flood", "dust"}), composer, 56);
                                composer.endGroup(false);
                                return unit;
                            default:
                                break;
                        }
                        // An unrecognized selected value renders nothing below the header, only an
                        // empty group.
                        composer.startGroup(2090544411);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1456643738);
                        // With no selection, the grid is a column whose rows are spaced by the
                        // 14.0 value and start-aligned.
                        ColumnLayoutPolicy gridPolicy = ColumnPolicies.columnPolicy(new DpValue(14.0f), MutationPolicy.start, composer, 6);
                        int keyHash4 = composer.compoundKeyHash;
                        LocalValueMap localMap4 = composer.getCompositionContext();
                        UiModifier materialized4 = ModifierMaterializer.materialize(composer, companion);
                        composer.startReplaceableGroup();
                        if (composer.inserting) {
                            composer.createNode(factory2);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy2, gridPolicy);
                        NodeUpdater.set(composer, setLocalMap2, localMap4);
                        if (composer.inserting || !Equality.equal(composer.rememberedValue(), keyHash4)) {
                            CommonUtils.reconcile(keyHash4, composer, keyHash4, setKeyHash2);
                        }
                        NodeUpdater.set(composer, setModifier2, materialized4);
                        composer.startGroup(102794857);
                        // Report types are laid out three per row.
                        ArrayList rows = ListChunks.chunked(reportTypes, 3);
                        // For example, seven report types give rows of 3, 3 and 1. The row count
                        // is read once before the loop, and rowIndex advances before the row is
                        // used.
                        int size = rows.size();
                        int rowIndex = 0;
                        while (rowIndex < size) {
                            Object row = rows.get(rowIndex);
                            rowIndex++;
                            Iterable rowTypes = (List) row;
                            FillElement fillWidth = androidx.compose.foundation.layout.b.a;
                            RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(startArrangement, MutationPolicy.top, composer, 0);
                            int keyHash5 = composer.compoundKeyHash;
                            LocalValueMap localMap5 = composer.getCompositionContext();
                            UiModifier materialized5 = ModifierMaterializer.materialize(composer, fillWidth);
                            ComposerStatics.instance.getClass();
                            ComposeNodeFactory factory3 = UiNodeSetters.constructor;
                            composer.startReplaceableGroup();
                            if (composer.inserting) {
                                composer.createNode(factory3);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, rowPolicy);
                            NodeUpdater.set(composer, UiNodeSetters.setLocalMap, localMap5);
                            ComposeNodeProperty setKeyHash3 = UiNodeSetters.setCompositeKeyHash;
                            if (composer.inserting || !Equality.equal(composer.rememberedValue(), keyHash5)) {
                                CommonUtils.reconcile(keyHash5, composer, keyHash5, setKeyHash3);
                            }
                            NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized5);
                            composer.startGroup(-796370758);
                            for (ReportType reportType : (Iterable<ReportType>) rowTypes) {
                                // Every tile has weight 1.0, so a row's width is divided among its
                                // tiles. A short last row therefore spreads its fewer tiles wider.
                                UiModifier tileModifier = ComposeUtils.clip(RowItemScope.weight(companion, 1.0f), RoundedShapes.rounded(14.0f));
                                UiRole tileRole = new UiRole(0);
                                // The tile handler is keyed on the report type (compared by value)
                                // and the view model. Each tile's MapActions receives that type,
                                // the view model and the selection holder.
                                boolean changedTile = composer.changedValue(reportType) | composer.changed(mapViewModel);
                                Object tileClick = composer.rememberedValue();
                                if (changedTile || tileClick == empty) {
                                    tileClick = new MapActions(reportType, mapViewModel, selectedType);
                                    composer.updateRememberedValue(tileClick);
                                }
                                UiModifier tilePadded = androidx.compose.foundation.layout.a.g(InteractionHelpers.clickable(tileModifier, false, null, tileRole,
                                        (Callback0) tileClick, 3), 0.0f, 6.0f, 1);
                                HorizontalAlign centerHorizontally = MutationPolicy.centerHorizontally;
                                ColumnLayoutPolicy tilePolicy = ColumnPolicies.columnPolicy(CoroutineBuilders.topArrangement, centerHorizontally, composer, 48);
                                int keyHash6 = composer.compoundKeyHash;
                                LocalValueMap localMap6 = composer.getCompositionContext();
                                UiModifier materialized6 = ModifierMaterializer.materialize(composer, tilePadded);
                                ComposerStatics.instance.getClass();
                                ComposeNodeFactory factory4 = UiNodeSetters.constructor;
                                composer.startReplaceableGroup();
                                if (composer.inserting) {
                                    composer.createNode(factory4);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, tilePolicy);
                                NodeUpdater.set(composer, UiNodeSetters.setLocalMap, localMap6);
                                ComposeNodeProperty setKeyHash4 = UiNodeSetters.setCompositeKeyHash;
                                if (composer.inserting || !Equality.equal(composer.rememberedValue(), keyHash6)) {
                                    CommonUtils.reconcile(keyHash6, composer, keyHash6, setKeyHash4);
                                }
                                NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized6);
                                // The tile's icon is drawn at 54.0, followed by its localized
                                // title centred in the tile through TextAlignment(3).
                                ComposeUtils.tileIcon(reportType.icon, 54.0f, composer, 48);
                                Spacers.spacer(composer, androidx.compose.foundation.layout.b.c(companion, 6.0f));
                                String label = context.getString(reportType.titleRes);
                                label.getClass();
                                TextStyleSpec labelStyle = AppTypography.labelStyle;
                                AppText.text(label, null, 0L, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
                                        65022);
                                // Closes this tile's column node; the next two calls close the
                                // row's tile loop group and then the row node.
                                composer.endGroup(true);
                            }
                            composer.endGroup(false);
                            composer.endGroup(true);
                        }
                        // Closes, in order, the row loop group, the grid column node and the
                        // null-selection branch group.
                        composer.endGroup(false);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                }
                return unit;
            }
            case 3:
                return renderRouteSheet(obj, obj2, obj3);
            case 4:
                return renderMapCard(obj, obj2, obj3);
            case 5:
                return renderSavedPlaces(obj, obj2, obj3);
            // Kind 6 body: a single button labelled from support_refresh, whose click is a
            // RefreshClick built from the StateHolder and the IntStateHolder payloads.
            case 6: {
                StateHolder supportState = (StateHolder) secondary;
                IntStateHolder refreshCounter = (IntStateHolder) primary;
                BoxItemScope boxScope = (BoxItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int i = (Integer) obj3;
                boxScope.getClass();
                if ((i & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String refreshLabel = mapViewModel.getString(R.string.support_refresh);
                    Object refreshClick = composer.rememberedValue();
                    // Remembered with no keys, so the handler built on the first pass keeps the
                    // holders it captured then.
                    if (refreshClick == empty) {
                        refreshClick = new RefreshClick(supportState, refreshCounter);
                        composer.updateRememberedValue(refreshClick);
                    }
                    ComposeUtils.secondaryButton(refreshLabel, (Callback0) refreshClick, androidx.compose.foundation.layout.b.a, null, 0L, composer, 432, 24);
                }
                return unit;
            }
            case 7:
                return renderRetryButton(obj, obj2, obj3);
            // Default body for any kind not matched above. It draws a scrolling column listing
            // emergency numbers from the Map payload, a card with the device's coordinates, a
            // share-location button and a closing note.
            default: {
                UiShape rectangleShape = Spacers.rectangleShape;
                Map numbers = (Map) secondary;
                ParkingLot parkingLot = (ParkingLot) primary;
                ColumnItemScope columnScope = (ColumnItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int i = (Integer) obj3;
                HorizontalAlign start = MutationPolicy.start;
                columnScope.getClass();
                if ((i & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The column scrolls vertically using a scroll state remembered in the
                    // composer, so its scroll position survives recomposition.
                    UiModifier contentModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.a.g(MapUiUtilsKt.verticalScroll(companion,
                            MapUiUtilsKt.rememberScrollState(composer)), 18.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24.0f, 7);
                    ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(new DpValue(12.0f), start, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    LocalValueMap localMap = composer.getCompositionContext();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, contentModifier);
                    ComposerStatics.instance.getClass();
                    ComposeNodeFactory factory = UiNodeSetters.constructor;
                    composer.startReplaceableGroup();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, UiNodeSetters.setLocalMap, localMap);
                    ComposeNodeProperty setKeyHash = UiNodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Equality.equal(composer.rememberedValue(), keyHash)) {
                        CommonUtils.reconcile(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
                    Object[] formatArgs = new Object[0];
                    ComposeUtils.sectionLabel(mapViewModel.getString(R.string.sos_p, formatArgs), null, composer, 0);
                    composer.startGroup(-512832865);
                    // Services are always checked in this fixed order, whatever order the Map has.
                    // Keys outside these four are never shown.
                    for (String service : (List<String>) MapUiUtilsKt.listOf(new String[]{"unified", "police", "ambulance", "civil"})) {
                        composer.startGroup(1282110914);
                        String number = (String) numbers.get(service);
                        // A service without a number is skipped. Its group is closed before
                        // continue so the opened and closed groups stay balanced.
                        if (number == null) {
                            composer.endGroup(false);
                            continue;
                        }
                        UiModifier cardModifier = ComposeUtils.clip(androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.a,
                                72.0f, 0.0f, 2), RoundedShapes.rounded(16.0f));
                        long cardBackground = parkingLot.cardBackground;
                        long emergency = parkingLot.emergency;
                        // The unified service stands out with the emergency colour for its border,
                        // icon and number. The other services use the muted border, the
                        // secondary-text icon colour and the primary-text number colour.
                        UiModifier borderedCard = BorderModifiers.border(androidx.compose.foundation.a.a(cardModifier, cardBackground, rectangleShape), 1.5f,
                                Equality.equal(service, "unified") ? emergency : parkingLot.muted, RoundedShapes.rounded(16.0f));
                        UiRole role = new UiRole(0);
                        // The call handler is keyed on the view model and the number, compared by
                        // value, so each card's SosClick dials the number it displays.
                        boolean changedCall = composer.changed(mapViewModel) | composer.changedValue(number);
                        Object callClick = composer.rememberedValue();
                        if (changedCall || callClick == empty) {
                            callClick = new SosClick(mapViewModel, number, 7);
                            composer.updateRememberedValue(callClick);
                        }
                        UiModifier rowModifier = androidx.compose.foundation.layout.a.g(InteractionHelpers.clickable(borderedCard, false, null, role, (Callback0) callClick, 3),
                                18.0f, 0.0f, 2);
                        VerticalAlign centerVertically = MutationPolicy.centerVertically;
                        RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(CoroutineBuilders.startArrangement, centerVertically, composer, 48);
                        int keyHash2 = composer.compoundKeyHash;
                        LocalValueMap localMap2 = composer.getCompositionContext();
                        UiModifier materialized2 = ModifierMaterializer.materialize(composer, rowModifier);
                        ComposerStatics.instance.getClass();
                        ComposeNodeFactory factory2 = UiNodeSetters.constructor;
                        composer.startReplaceableGroup();
                        if (composer.inserting) {
                            composer.createNode(factory2);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(composer, UiNodeSetters.setLocalMap, localMap2);
                        ComposeNodeProperty setKeyHash2 = UiNodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Equality.equal(composer.rememberedValue(), keyHash2)) {
                            CommonUtils.reconcile(keyHash2, composer, keyHash2, setKeyHash2);
                        }
                        NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized2);
                        ComposeUtils.drawIcon(Equality.equal(service, "unified") ? R.drawable.g_sos : R.drawable.g_phone,
                                Equality.equal(service, "unified") ? emergency : parkingLot.textSecondary, 26.0f, false, null, composer, 384, 24);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.k(14.0f));
                        // The label is chosen by hash code first and then confirmed with equals. A
                        // hash that matches but names a different string, and any service not
                        // listed in those checks, falls back to the civil label.
                        int hashCode = service.hashCode();
                        int nameRes;
                        if (hashCode != -982670050) {
                            if (hashCode != -286932590) {
                                if (hashCode == 1991738780 && service.equals("ambulance")) {
                                    nameRes = R.string.sos_ambulance;
                                } else {
                                    nameRes = R.string.sos_civil;
                                }
                            } else if (service.equals("unified")) {
                                nameRes = R.string.sos_unified;
                            } else {
                                nameRes = R.string.sos_civil;
                            }
                        } else if (service.equals("police")) {
                            nameRes = R.string.sos_police;
                        } else {
                            nameRes = R.string.sos_civil;
                        }
                        String serviceName = mapViewModel.getString(nameRes);
                        // The name uses the bodyStrong style resized to bodyStyle's font size. The
                        // final mask argument of copy decides which fields are replaced.
                        TextStyleSpec nameStyle = TextStyleSpec.copy(AppTypography.bodyStrong, 0L, AppTypography.bodyStyle.spanStyle.fontSize, null, null, 0L, 0, 0L, null, 16777213);
                        AppText.text(serviceName, RowItemScope.weight(companion, 1.0f), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 65532);
                        String language = mapViewModel.getLanguage();
                        // getClass() here only forces a null check on the language string.
                        language.getClass();
                        // Outside English, show the digits as Arabic-Indic numerals.
                        if (!language.equals("en")) {
                            // For example, "112" becomes the characters 1633, 1633 and 1634, and
                            // in "1.5" the dot (46) becomes 1643. Any other character, such as '+'
                            // or '-', is copied unchanged.
                            int length = number.length();
                            StringBuilder builder = new StringBuilder(length);
                            for (int index = 0; index < number.length(); index++) {
                                int ch = number.charAt(index);
                                if (48 <= ch && ch < 58) {
                                    ch = (char) (ch + 1584);
                                } else if (ch == 46) {
                                    ch = 1643;
                                }
                                builder.append((char) ch);
                            }
                            number = builder.toString();
                        }
                        // The number is placed between the two marker characters passed to
                        // wrapIsolated. The coordinates below are wrapped the same way.
                        String displayNumber = CommonUtils.wrapIsolated("\u2066", number, "\u2069");
                        TextStyleSpec numberStyle = AppTypography.numberStyle;
                        long fontSize = numberStyle.spanStyle.fontSize;
                        AppUtils.checkSpecified(fontSize);
                        // Keeps the bits of fontSize selected by the mask and replaces the value
                        // part with 80 percent of it, so a number style of 20 becomes 16.
                        // checkSpecified runs first on the packed size.
                        TextStyleSpec smallerNumberStyle = TextStyleSpec.copy(numberStyle, 0L, AppUtils.packFloatBits(TextUnitMath.value(fontSize) * 0.8f, 0xff00000000L & fontSize), null, null, 0L, 0, 0L,
                                null, 16777213);
                        AppText.text(displayNumber, null, service.equals("unified") ? emergency : parkingLot.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, smallerNumberStyle, composer,
                                0, 0, 65530);
                        // Closes the card's row node, then the per-service group opened at the top
                        // of the loop iteration.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    // Closes the service loop group. All four iterations, skipped or not, have
                    // already balanced their own groups.
                    composer.endGroup(false);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.c(companion, 4.0f));
                    FillElement fillWidth = androidx.compose.foundation.layout.b.a;
                    // Location card: the width is clipped to a shape rounded by 16.0 and filled
                    // with the accent colour, and it holds a label and either the coordinates or
                    // an error.
                    UiModifier locationModifier = androidx.compose.foundation.layout.a.e(androidx.compose.foundation.a.a(ComposeUtils.clip(fillWidth,
                            RoundedShapes.rounded(16.0f)), parkingLot.accent, rectangleShape), 16.0f);
                    ColumnLayoutPolicy locationPolicy = ColumnPolicies.columnPolicy(CoroutineBuilders.topArrangement, start, composer, 0);
                    int keyHash3 = composer.compoundKeyHash;
                    LocalValueMap localMap3 = composer.getCompositionContext();
                    UiModifier materialized3 = ModifierMaterializer.materialize(composer, locationModifier);
                    ComposerStatics.instance.getClass();
                    ComposeNodeFactory factory3 = UiNodeSetters.constructor;
                    composer.startReplaceableGroup();
                    if (composer.inserting) {
                        composer.createNode(factory3);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, locationPolicy);
                    NodeUpdater.set(composer, UiNodeSetters.setLocalMap, localMap3);
                    ComposeNodeProperty setKeyHash3 = UiNodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Equality.equal(composer.rememberedValue(), keyHash3)) {
                        CommonUtils.reconcile(keyHash3, composer, keyHash3, setKeyHash3);
                    }
                    NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized3);
                    String hereLabel = mapViewModel.getString(R.string.sos_here);
                    TextStyleSpec labelStyle = AppTypography.labelStyle;
                    AppText.text(hereLabel, null, parkingLot.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530);
                    Location location = mapViewModel.getLocation();
                    // Without a location fix the card shows the err_no_location text. The two
                    // branches use separate group keys.
                    if (location == null) {
                        composer.startGroup(-941434615);
                        String noLocation = mapViewModel.getString(R.string.err_no_location);
                        TextStyleSpec bodyStyle = AppTypography.bodyStyle;
                        AppText.text(noLocation, null, parkingLot.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-941339538);
                        // Locale.US keeps a dot as the decimal separator on every device, and %.5f
                        // rounds to five places. A latitude of 33.3123456 and longitude of
                        // 44.3612345 give "33.31235, 44.36123".
                        String coordinates = CommonUtils.wrapIsolated("\u2066",
                                String.format(Locale.US, "%.5f, %.5f",
                                Arrays.copyOf(new Object[]{Double.valueOf(location.getLatitude()),
                                Double.valueOf(location.getLongitude())}, 2)), "\u2069");
                        TextStyleSpec bodyStrong = AppTypography.bodyStrong;
                        AppText.text(coordinates, null, parkingLot.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStrong, composer, 0, 0, 65530);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                    String shareLabel = mapViewModel.getString(R.string.share_location);
                    boolean changedShare = composer.changed(mapViewModel);
                    Object shareAction = composer.rememberedValue();
                    if (changedShare || shareAction == empty) {
                        // The share action is an ActionDispatcher bound to shareLocation, rebuilt
                        // only when the view model changes.
                        shareAction = new ActionDispatcher(0, mapViewModel, MapViewModel.class, "shareLocation", "shareLocation()V", 0, 0, 25);
                        composer.updateRememberedValue(shareAction);
                    }
                    ComposeUtils.primaryButton(shareLabel, (Callback0) (FunctionRef) shareAction, fillWidth, R.drawable.g_share, false, false, composer, 384, 48);
                    ComposeUtils.sectionLabel(mapViewModel.getString(R.string.sos_note), null, composer, 0);
                    // Closes the scrolling column node, after the share button and the note label.
                    composer.endGroup(true);
                }
                return unit;
            }
        }
    }
}
