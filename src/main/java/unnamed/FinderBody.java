/*
 * Draws the fuel finder's body as two horizontally scrolling chip rows followed by a lazy column
 * of stations. Each chip's click handler is a GoHereClick remembered in the composer: kind 2 for a
 * sort, 3 for the open-only toggle and 4 for a fuel filter, carrying the option or fuel code. The
 * selected chips follow the view model's current sort, open-only flag and filter, read again on
 * every pass. chipsRowStart opens each row node and invoke closes it with endGroup(true), so the
 * two calls must stay paired.
 */
package unnamed;

import core.mashi.app.R;

import java.util.Arrays;
import java.util.List;

/**
 * Body of the fuel finder: the sort and open-only chips, the fuel filter chips and the station
 * list (ItemListContent: loading, offline, no stations, or one row per station).
 */
public final class FinderBody implements ComposableFunction3 {
    /**
     * The order of this list is the order of the sort chips.
     */
    public static final List<String> sorts = Arrays.asList("distance", "price");

    public final MapViewModel viewModel;
    public final long now;
    public final AppColors colors;

    public FinderBody(MapViewModel viewModel, long now, AppColors colors) {
        this.viewModel = viewModel;
        this.now = now;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object padding, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // It returns early only when bit 0x10 is set, bit 0x01 is clear and the composer allows
        // skipping. For example, changed 16 gives 16 and may skip, while 17 gives 17 and draws.
        if ((changed & 0x11) == 16 && composer.canSkip()) {
            composer.skipToGroupEnd();
            return VoidResult.instance;
        }
        MapViewModel mapViewModel = this.viewModel;
        EmptyModifier emptyModifier = EmptyModifier.instance;
        Object emptyMarker = MutableValue.empty;
        String sort = mapViewModel.getStationSort();
        chipsRowStart(composer);
        composer.startReplaceGroup(-1161570313);
        for (String option : sorts) {
            boolean optionChanged = composer.changed(option);
            Object onSort = composer.rememberedValue();
            // A handler is built again when the option's key changed or on the first composition,
            // when the slot still holds the empty marker.
            if (optionChanged || onSort == emptyMarker) {
                onSort = new GoHereClick(2, mapViewModel, option);
                composer.updateRememberedValue(onSort);
            }
            // Only "price" gets the price label, and any other option falls back to the distance
            // label.
            String label = mapViewModel.getString(option.equals("price") ? R.string.sort_price : R.string.sort_distance);
            // The chip shows as selected when the option equals the current sort, and a null sort
            // selects neither chip.
            ComposeUtils.chip(label, option.equals(sort), onSort, null, null, composer, 0, 8);
        }
        composer.endGroup(false);
        Object onOpenOnly = composer.rememberedValue();
        // This handler carries no option, so it is built only once, when the slot is empty.
        if (onOpenOnly == emptyMarker) {
            onOpenOnly = new GoHereClick(3, mapViewModel, null);
            composer.updateRememberedValue(onOpenOnly);
        }
        ComposeUtils.chip(mapViewModel.getString(R.string.fuel_open), mapViewModel.getStationsOpenOnly(), onOpenOnly, null, null, composer, 0, 8);
        composer.endGroup(true);
        String filter = mapViewModel.getFilter();
        chipsRowStart(composer);
        composer.startReplaceGroup(-1161388926);
        for (String fuel : FuelTypes.all) {
            boolean fuelChanged = composer.changed(fuel);
            Object onFilter = composer.rememberedValue();
            if (fuelChanged || onFilter == emptyMarker) {
                onFilter = new GoHereClick(4, mapViewModel, fuel);
                composer.updateRememberedValue(onFilter);
            }
            // The fuel chips follow the order of FuelTypes.all, and a null or unknown filter
            // leaves none of them selected.
            ComposeUtils.chip(mapViewModel.getString(FuelTypes.labelRes(fuel)), fuel.equals(filter), onFilter, null, null, composer, 0, 8);
        }
        composer.endGroup(false);
        composer.endGroup(true);
        // The list is rebuilt from the current stations on every pass; null is still loading.
        LayoutKit.lazyColumn(emptyModifier, null, null, null, null, null, false,
                new ItemListContent(mapViewModel.getStations(), mapViewModel, now, colors), composer, 0, 0);
        return VoidResult.instance;
    }

    // Opens a scrolling row node for chips; the caller closes it with endGroup(true).
    private static void chipsRowStart(UiComposer composer) {
        Modifier2 rowModifier = androidx.compose.foundation.layout.a.g(UiHelpers.horizontalScroll(UiHelpers.rememberScroll(composer)), 12.0F, 4.0F, 0);
        // The chips are spaced 6 dp apart.
        RowPolicy rowPolicy = RowLayout.measurePolicy(new DpValue(6.0F), qd0.q, composer, 6);
        int rowKeyHash = composer.compoundKeyHash;
        LocalsMap rowLocals = composer.currentLocals();
        Modifier2 rowMaterialized = ComposeSupport.materializeModifier(composer, rowModifier);
        composer.startNode();
        // A new node is created on the first composition, and later passes reuse the existing one.
        if (composer.inserting) {
            composer.createNode(ComposeNode.constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, ComposeNode.setMeasurePolicy, rowPolicy);
        NodeUpdater.set(composer, ComposeNode.setLocals, rowLocals);
        // The key hash is written only when the node is new or the remembered hash differs, which
        // saves an update on every recomposition.
        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rowKeyHash)) {
            CommonUtils.updateKeyHash(rowKeyHash, composer, rowKeyHash, ComposeNode.setKeyHash);
        }
        NodeUpdater.set(composer, ComposeNode.setModifier, rowMaterialized);
    }
}
