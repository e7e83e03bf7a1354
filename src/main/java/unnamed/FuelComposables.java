/*
 * Builds Compose screens for filing map reports, emitted directly through the Composer API: a chip
 * grid, a fuel station form, a fuel screen shell, a segmented selector and a tappable list of
 * report types. Each function opens a restart group and folds the caller's changedFlags with
 * composer.changed results into "dirty" bits. It skips its body when nothing changed, and
 * otherwise emits layout nodes and registers a block that reruns it with the same arguments.
 * Remembered values are read from slots in call order, so the sequence of rememberedValue and
 * changed calls must stay identical on every composition. The fuel form filters route stations,
 * keeps selection, open state, queue level and fuel choices in remembered state, and hands them
 * all to the send action.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import core.mashi.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members; the forwarders at the end expose the same composables under other
 * names.
 */
public abstract class FuelComposables {

    /**
     * Nine report kinds, each with an id, a second type string and a label resource; the fuel
     * entry's "fuel_station" is the same string showFuelStations filters route stations by.
     */
    public static final List reportTypes = MapUiUtilsKt.listOf(new ReportType[]{
            new ReportType("jam", "jam", R.string.type_jam),
            new ReportType("checkpoint", "checkpoint", R.string.type_checkpoint),
            new ReportType("accident", "accident", R.string.type_accident),
            new ReportType("police", "police", R.string.type_police),
            new ReportType("hazard", "stalled", R.string.layer_hazard),
            new ReportType("weather", "flood", R.string.layer_weather),
            new ReportType("closed", "closed", R.string.type_closed),
            new ReportType("fuel", "fuel_station", R.string.layer_fuel),
            new ReportType("mark", "speed_bump", R.string.mark_place)
    });

    public static final void showChipGrid(ArrayList labels, int columns, boolean disabled, Function1 onSelect, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(-875049274);
        // Each parameter owns a bit pair: labels gets 4 when changed and 2 when unchanged, and
        // labels is always compared regardless of changedFlags.
        int dirty = changedFlags | (composer.changed(labels) ? 4 : 2);
        // When columns was left to its default, its bits are forced to 0x30 (treated as
        // unchanged); otherwise it is compared only if the caller supplied no bits for it.
        if((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        }
        else if((changedFlags & 0x30) == 0) {
            dirty |= (composer.changed(columns) ? 0x20 : 16);
        }
        int dirtyAll = dirty | (composer.changed(disabled) ? 0x100 : 0x80) | (composer.changedOther(onSelect) ? 0x800 : 0x400);
        // Mask 0x493 keeps bit 0 plus the "unchanged" bit of each parameter. With all four
        // unchanged, dirtyAll holds 2|0x10|0x80|0x400 = 0x492 = 1170 and the body is skipped; a
        // changed labels clears bit 1, giving 0x490, so it recomposes.
        if((dirtyAll & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if((defaultFlags & 2) != 0) {
                // Default column count when the caller omitted it.
                columns = 3;
            }
            ParkingLot colors = (ParkingLot)composer.consume(CompositionLocals.LocalAppColors);
            RowMeasurePolicy gridPolicy = RowKt.rowPolicy(new DpValue(8.0f), MutationPolicy.VERTICAL_TOP, composer, 6);
            int gridKeyHash = composer.compoundKeyHash;
            CompositionContext gridContext = composer.getCompositionContext();
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier gridModifier = ComposerKt.composeModifier(composer, modifierCompanion);
            NodeFactory gridFactory = ComposeNode.CONSTRUCTOR;
            // On first composition (inserting) a node is created from the factory; on later passes
            // the existing node is reused. Its measure policy, context and modifier are then
            // written, and endGroup(true) later closes it.
            composer.startNode();
            if(composer.inserting) {
                composer.createNode(gridFactory);
            }
            else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNode.SET_MEASURE_POLICY, gridPolicy);
            Updater.set(composer, ComposeNode.SET_COMPOSITION_CONTEXT, gridContext);
            NodeSetter gridSetBlock = ComposeNode.SET_BLOCK;
            // The keyed set block runs again only for a new node or when the stored compound key
            // hash differs from the current one.
            if(composer.inserting || !Equality.equal(composer.rememberedValue(), gridKeyHash)) {
                CommonUtils.applyKeyed(gridKeyHash, composer, gridKeyHash, gridSetBlock);
            }
            Updater.set(composer, ComposeNode.SET_MODIFIER, gridModifier);
            composer.startReplaceableGroup(642586505);
            // Lay the label indices out in rows of "columns" cells each
            for(Object chunk: CollectionJoiner.chunked(new IntRange(0, labels.size() - 1, 1), columns)) {
                List rowIndices = (List)chunk;
                ColumnMeasurePolicy rowPolicy = LayoutKt.columnPolicy(new DpValue(8.0f), MutationPolicy.HORIZONTAL_START, composer, 6);
                int rowKeyHash = composer.compoundKeyHash;
                CompositionContext rowContext = composer.getCompositionContext();
                Modifier rowModifier = ComposerKt.composeModifier(composer, modifierCompanion);
                NodeFactory rowFactory = ComposeNode.CONSTRUCTOR;
                composer.startNode();
                if(composer.inserting) {
                    composer.createNode(rowFactory);
                }
                else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeNode.SET_MEASURE_POLICY, rowPolicy);
                Updater.set(composer, ComposeNode.SET_COMPOSITION_CONTEXT, rowContext);
                NodeSetter rowSetBlock = ComposeNode.SET_BLOCK;
                if(composer.inserting || !Equality.equal(composer.rememberedValue(), rowKeyHash)) {
                    CommonUtils.applyKeyed(rowKeyHash, composer, rowKeyHash, rowSetBlock);
                }
                Updater.set(composer, ComposeNode.SET_MODIFIER, rowModifier);
                composer.startReplaceableGroup(-357445438);
                // Indices come from the range 0..size-1, so labels.get(index) stays in bounds;
                // empty labels give an empty range and no rows.
                for(Object indexItem: rowIndices) {
                    int index = ((Number)indexItem).intValue();
                    // Each cell gets the card background inside a 14-unit rounded shape, then a
                    // 1.5-wide border in the same shape.
                    Modifier cellBackground = androidx.compose.foundation.a.a(ComposeUtils.withTint(androidx.compose.foundation.layout.b.e(SizeKt.fillWidth(modifierCompanion, 1.0f), 56.0f, 0.0f, 2), ShapeDefaults.createRoundedShape(14.0f)), colors.cardBackground, PropertyFactory.DEFAULT_SHAPE);
                    Modifier cellBorder = BorderModifiers.withBorder(cellBackground, 1.5f, colors.borderColor, ShapeDefaults.createRoundedShape(14.0f));
                    boolean enabled = !disabled;
                    ClickRole clickRole = new ClickRole(0);
                    // The single | makes sure composer.changed(index) is always called, so slot
                    // consumption does not vary. 0x1C00 selects onSelect's bits, and 2048 (0x800)
                    // means it changed, so the click handler is rebuilt for a new callback or a
                    // new index.
                    boolean invalid = (dirtyAll & 0x1C00) == 2048 | composer.changed(index);
                    Object onClick = composer.rememberedValue();
                    if(invalid || onClick == ComposerDefaults.Empty) {
                        // The handler captures the cell index and onSelect, and it is remembered
                        // per cell until one of them changes.
                        onClick = new IndexedAction(index, 0, onSelect);
                        composer.updateRememberedValue(onClick);
                    }
                    Modifier clickModifier = ScreenUtils.clickableWithDefaults(cellBorder, enabled, null, clickRole, ((FloatSupplier)onClick), 2);
                    BoxMeasurePolicy cellPolicy = BoxKt.boxPolicy(MutationPolicy.CENTER, false);
                    int cellKeyHash = composer.compoundKeyHash;
                    CompositionContext cellContext = composer.getCompositionContext();
                    Modifier cellModifier = ComposerKt.composeModifier(composer, clickModifier);
                    NodeFactory cellFactory = ComposeNode.CONSTRUCTOR;
                    composer.startNode();
                    if(composer.inserting) {
                        composer.createNode(cellFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeNode.SET_MEASURE_POLICY, cellPolicy);
                    Updater.set(composer, ComposeNode.SET_COMPOSITION_CONTEXT, cellContext);
                    NodeSetter cellSetBlock = ComposeNode.SET_BLOCK;
                    if(composer.inserting || !Equality.equal(composer.rememberedValue(), cellKeyHash)) {
                        CommonUtils.applyKeyed(cellKeyHash, composer, cellKeyHash, cellSetBlock);
                    }
                    Updater.set(composer, ComposeNode.SET_MODIFIER, cellModifier);
                    String label = (String)labels.get(index);
                    TextKt.text(label, null, colors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, Typography.bodyStyle, composer, 0, 0, 65530);
                    composer.endGroup(true);
                }
                composer.endGroup(false);
                composer.startReplaceableGroup(-357430607);
                // Pad an incomplete last row with empty cells
                int emptyCells = columns - rowIndices.size();
                for(int cell = 0; cell < emptyCells; ++cell) {
                    PropertyFactory.spacer(composer, SizeKt.fillWidth(modifierCompanion, 1.0f));
                }
                composer.endGroup(false);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        // A non-null scope means this call read observable state; its block reruns the grid alone
        // with the original flags, so a defaulted column count resolves to 3 again.
        RecomposeScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.block = new ChipGridBlock(labels, columns, disabled, onSelect, changedFlags, defaultFlags);
        }
    }

    public static final void showFuelStations(MapViewModel viewModel, Composer composer, int changedFlags) {
        // State policy shared by every newState call in this function.
        Dimension policy = Dimension.STRUCTURAL_POLICY;
        Alignment startAlignment = MutationPolicy.HORIZONTAL_START;
        composer.startRestartGroup(-1240267906);
        int dirty = changedFlags | (composer.changedOther(viewModel) ? 4 : 2);
        // One parameter only: (dirty & 3) == 2 means the force bit is clear and viewModel is
        // unchanged, so the body can be skipped.
        if((dirty & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            ParkingLot colors = (ParkingLot)composer.consume(CompositionLocals.LocalAppColors);
            Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.b);
            Location location = viewModel.getLocation();
            // Both changed calls always run because | does not short-circuit, keeping slot use
            // fixed.
            boolean stationsChanged = composer.changed(viewModel.getRouteState()) | composer.changed(location);
            Object remembered = composer.rememberedValue();
            Dimension empty = ComposerDefaults.Empty;
            // The nearest-station list is rebuilt only when the route state or location changes;
            // otherwise the remembered list is reused as is.
            if(stationsChanged || remembered == empty) {
                ArrayList fuelStations = new ArrayList();
                for(Object candidate: viewModel.getRouteState().stations) {
                    if(((FuelStation)candidate).type.equals("fuel_station")) {
                        fuelStations.add(candidate);
                    }
                }
                // The six fuel stations closest to the current location
                List nearest = CollectionJoiner.take(CollectionJoiner.sortedWith(fuelStations, new DistanceComparator(2, location)), 6);
                composer.updateRememberedValue(nearest);
                remembered = nearest;
            }
            List stations = (List)remembered;
            Object selectedHolder = composer.rememberedValue();
            if(selectedHolder == empty) {
                // The initial selection is the view model's stats value, falling back to the first
                // nearest station's id, or null. It is read only when the slot is empty, so later
                // changes to stats do not move an existing selection.
                Integer selectedId = (Integer)viewModel.stats.getValue();
                if(selectedId == null) {
                    FuelStation firstStation = (FuelStation)CollectionJoiner.firstOrNull(stations);
                    selectedId = firstStation == null ? null : firstStation.id;
                }
                selectedHolder = AppUtils.newState(selectedId, policy);
                composer.updateRememberedValue(selectedHolder);
            }
            MutableState selectedStation = (MutableState)selectedHolder;
            Object openHolder = composer.rememberedValue();
            if(openHolder == empty) {
                // New forms start with the station marked open and queue index 0.
                openHolder = AppUtils.newState(Boolean.TRUE, policy);
                composer.updateRememberedValue(openHolder);
            }
            MutableState isOpen = (MutableState)openHolder;
            Object queueHolder = composer.rememberedValue();
            if(queueHolder == empty) {
                queueHolder = IntStateFactory.create(0);
                composer.updateRememberedValue(queueHolder);
            }
            MutableIntState queueIndex = (MutableIntState)queueHolder;
            Object fuelsHolder = composer.rememberedValue();
            if(fuelsHolder == empty) {
                // One SelectedSet lives for the whole composition; the fuel badges toggle entries
                // in it rather than replacing it.
                fuelsHolder = new SelectedSet();
                composer.updateRememberedValue(fuelsHolder);
            }
            SelectedSet selectedFuels = (SelectedSet)fuelsHolder;
            // The empty state shows only when no station is near and nothing is selected. Because
            // the return skips the shared endRestartGroup below, this branch ends the restart
            // group and registers its own rerun block.
            if(stations.isEmpty() && ((Integer)selectedStation.getValue()) == null) {
                composer.startReplaceableGroup(783065708);
                ComposeUtils.ShowIconLabel(R.drawable.g_fuel, viewModel.getString(R.string.no_stations_near), composer, 0);
                composer.endGroup(false);
                RecomposeScope scope = composer.endRestartGroup();
                if(scope != null) {
                    scope.block = new RecomposeBlock(viewModel, changedFlags, 25);
                }
                return;
            }
            // This empty replaceable group pairs with the empty-state group, so each branch keeps
            // its own group key.
            composer.startReplaceableGroup(783150276);
            composer.endGroup(false);
            Modifier stationsScroll = MapUiUtilsKt.focusableModifier(MapUiUtilsKt.rememberSaveableState(composer));
            ColumnMeasurePolicy stationsPolicy = LayoutKt.columnPolicy(new DpValue(6.0f), startAlignment, composer, 6);
            int stationsKeyHash = composer.compoundKeyHash;
            CompositionContext stationsContext = composer.getCompositionContext();
            Modifier stationsModifier = ComposerKt.composeModifier(composer, stationsScroll);
            NodeFactory stationsFactory = ComposeNode.CONSTRUCTOR;
            composer.startNode();
            if(composer.inserting) {
                composer.createNode(stationsFactory);
            }
            else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNode.SET_MEASURE_POLICY, stationsPolicy);
            Updater.set(composer, ComposeNode.SET_COMPOSITION_CONTEXT, stationsContext);
            NodeSetter stationsSetBlock = ComposeNode.SET_BLOCK;
            if(composer.inserting || !Equality.equal(composer.rememberedValue(), stationsKeyHash)) {
                CommonUtils.applyKeyed(stationsKeyHash, composer, stationsKeyHash, stationsSetBlock);
            }
            Updater.set(composer, ComposeNode.SET_MODIFIER, stationsModifier);
            composer.startReplaceableGroup(-1737693528);
            for(Object item: stations) {
                FuelStation station = (FuelStation)item;
                // Distance text is null without a location, and listOfNonNull then drops it, so
                // the label is either "name + separator + distance" or just the name.
                String distance = location == null ? null : MutationPolicy.formatDistance(context, MutationPolicy.distanceMeters(LocationMapper.toPoint(location), station.point), viewModel.getLanguage(), false);
                // A station with no name in the current language falls back to the generic fuel
                // station string.
                String name = station.names.localize(viewModel.getLanguage());
                if(name == null) {
                    name = viewModel.getString(R.string.type_fuel_station);
                }
                String label = CollectionJoiner.joinToString(ArrayUtils.listOfNonNull(new String[]{name, distance}), viewModel.getSeparator(), null, null, null, 62);
                Integer selectedId = (Integer)selectedStation.getValue();
                // A station counts as selected when its id equals the selected id; a null id
                // selects none.
                boolean selected = selectedId != null && selectedId.intValue() == station.id;
                boolean stationChanged = composer.changedOther(station);
                Object onClick = composer.rememberedValue();
                // The click handler, which holds the station and the selection state, is rebuilt
                // when the station object changes.
                if(stationChanged || onClick == empty) {
                    onClick = new GoHereClick(6, station, selectedStation);
                    composer.updateRememberedValue(onClick);
                }
                ComposeUtils.ShowBadge(label, selected, ((FloatSupplier)onClick), Integer.valueOf(R.drawable.g_fuel), new BadgeColor(colors.textSecondary), composer, 0, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            PropertyFactory.spacer(composer, androidx.compose.foundation.layout.b.c(modifierCompanion, 14.0f));
            List openOptions = MapUiUtilsKt.listOf(new String[]{viewModel.getString(R.string.fuel_open), viewModel.getString(R.string.fuel_closed)});
            // Index 0 is "open" and 1 is "closed", matching the order of openOptions.
            int openIndex = ((Boolean)isOpen.getValue()).booleanValue() ? 0 : 1;
            Object onOpenChange = composer.rememberedValue();
            if(onOpenChange == empty) {
                onOpenChange = new EventHandler(isOpen, 10);
                composer.updateRememberedValue(onOpenChange);
            }
            // 384 is 0x180, which covers onSelect's bits 7–8 in showSegmentedOptions. That makes
            // it skip the changedOther test and treat the remembered handler as unchanged.
            FuelComposables.showSegmentedOptions(openOptions, openIndex, ((Function1)onOpenChange), composer, 384);
            // Queue level and available fuels are shown only while the station is marked open; the
            // closed branch emits just an empty group.
            if(((Boolean)isOpen.getValue()).booleanValue()) {
                composer.startReplaceableGroup(783756202);
                PropertyFactory.spacer(composer, androidx.compose.foundation.layout.b.c(modifierCompanion, 10.0f));
                List queueLabelIds = MapUiUtilsKt.listOf(new Integer[]{R.string.queue_0, R.string.queue_1, R.string.queue_2});
                // Three queue labels are resolved in the order of queueLabelIds, so queueIndex 0–2
                // indexes them directly.
                ArrayList queueLabels = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(queueLabelIds, 10));
                for(Object labelId: queueLabelIds) {
                    queueLabels.add(viewModel.getString(((Number)labelId).intValue()));
                }
                int queueSelection = queueIndex.getIntValue();
                Object onQueueChange = composer.rememberedValue();
                if(onQueueChange == empty) {
                    onQueueChange = new QueueIndexSetter(queueIndex, 2);
                    composer.updateRememberedValue(onQueueChange);
                }
                FuelComposables.showSegmentedOptions(queueLabels, queueSelection, ((Function1)onQueueChange), composer, 384);
                PropertyFactory.spacer(composer, androidx.compose.foundation.layout.b.c(modifierCompanion, 12.0f));
                ComposeUtils.ShowCaption(viewModel.getString(R.string.fuels_available), null, composer, 0);
                PropertyFactory.spacer(composer, androidx.compose.foundation.layout.b.c(modifierCompanion, 6.0f));
                Modifier fuelsScroll = MapUiUtilsKt.focusableModifier(MapUiUtilsKt.rememberSaveableState(composer));
                ColumnMeasurePolicy fuelsPolicy = LayoutKt.columnPolicy(new DpValue(6.0f), startAlignment, composer, 6);
                int fuelsKeyHash = composer.compoundKeyHash;
                CompositionContext fuelsContext = composer.getCompositionContext();
                Modifier fuelsModifier = ComposerKt.composeModifier(composer, fuelsScroll);
                NodeFactory fuelsFactory = ComposeNode.CONSTRUCTOR;
                composer.startNode();
                if(composer.inserting) {
                    composer.createNode(fuelsFactory);
                }
                else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeNode.SET_MEASURE_POLICY, fuelsPolicy);
                Updater.set(composer, ComposeNode.SET_COMPOSITION_CONTEXT, fuelsContext);
                NodeSetter fuelsSetBlock = ComposeNode.SET_BLOCK;
                if(composer.inserting || !Equality.equal(composer.rememberedValue(), fuelsKeyHash)) {
                    CommonUtils.applyKeyed(fuelsKeyHash, composer, fuelsKeyHash, fuelsSetBlock);
                }
                Updater.set(composer, ComposeNode.SET_MODIFIER, fuelsModifier);
                composer.startReplaceableGroup(669996475);
                // Every fuel type gets a badge that is checked when the type is in selectedFuels;
                // its toggle handler is rebuilt only when the type string changes.
                for(Object item: (List)MarkerRegistry.fuelTypes) {
                    String fuelType = (String)item;
                    String fuelLabel = viewModel.getString(AppUtils.fuelLabel(fuelType));
                    boolean checked = selectedFuels.contains(fuelType);
                    boolean fuelChanged = composer.changed(fuelType);
                    Object onToggle = composer.rememberedValue();
                    if(fuelChanged || onToggle == empty) {
                        onToggle = new GoHereClick(7, selectedFuels, fuelType);
                        composer.updateRememberedValue(onToggle);
                    }
                    ComposeUtils.ShowBadge(fuelLabel, checked, ((FloatSupplier)onToggle), null, null, composer, 0, 24);
                }
                composer.endGroup(false);
                composer.endGroup(true);
                // Closes the replaceable group opened for the open branch.
                composer.endGroup(false);
            }
            else {
                composer.startReplaceableGroup(784303972);
                composer.endGroup(false);
            }
            PropertyFactory.spacer(composer, androidx.compose.foundation.layout.b.c(modifierCompanion, 16.0f));
            String sendLabel = viewModel.getString(R.string.send);
            FillElement fillWidth = androidx.compose.foundation.layout.b.a;
            boolean isBusy = viewModel.isBusy();
            boolean hasSelection = ((Integer)selectedStation.getValue()) != null;
            // Bit pattern 4 in bits 1–3 means viewModel changed. The other captured holders are
            // remembered once and never replaced, so only a new view model requires a new send
            // action.
            boolean viewModelChanged = (dirty & 14) == 4 || composer.changedOther(viewModel);
            Object onSend = composer.rememberedValue();
            if(viewModelChanged || onSend == empty) {
                // The send action captures the selected station, the view model, the fuel set, the
                // open flag and the queue index state, and reads their values when it runs.
                ActionLambda sendAction = new ActionLambda((n31) selectedStation, viewModel, selectedFuels, (n31) isOpen, (bb1) queueIndex);
                composer.updateRememberedValue(sendAction);
                onSend = sendAction;
            }
            // Send receives whether a station is selected and whether the view model is busy.
            ComposeUtils.ShowCountItem(sendLabel, ((FloatSupplier)onSend), fillWidth, null, hasSelection, isBusy, composer, 384, 8);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if(scope == null) {
            return;
        }
        // Reruns showFuelStations alone with the same view model and flags.
        scope.block = new RecomposeBlock(viewModel, changedFlags, 26);
    }

    public static final void showFuelScreen(MapViewModel viewModel, Composer composer, int changedFlags) {
        composer.startRestartGroup(810392265);
        int dirty = (composer.changedOther(viewModel) ? 4 : 2) | changedFlags;
        // The same single-parameter skip rule as in showFuelStations.
        if((dirty & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.b);
            Object remembered = composer.rememberedValue();
            Dimension empty = ComposerDefaults.Empty;
            if(remembered == empty) {
                // The initial selected type is "fuel" when stats holds a station id, otherwise
                // null; it is remembered once.
                remembered = AppUtils.newState((((Integer)viewModel.stats.getValue()) == null ? null : "fuel"), Dimension.STRUCTURAL_POLICY);
                composer.updateRememberedValue(remembered);
            }
            MutableState selectedType = (MutableState)remembered;
            boolean viewModelChanged = (dirty & 14) == 4 || composer.changedOther(viewModel);
            Object onStart = composer.rememberedValue();
            if(viewModelChanged || onStart == empty) {
                onStart = new ScreenActionDispatcher(viewModel, 16);
                composer.updateRememberedValue(onStart);
            }
            // The start callback is keyed on the constant Unit.INSTANCE, so its key never changes
            // between recompositions.
            ComposeUtils.rememberCallback(Unit.INSTANCE, ((Function1)onStart), composer);
            // The header body captures the view model, the context and the selected-type state, so
            // the sheet's content can read and change that state.
            ComposeUtils.ShowHeader(null, 0.0f, LocationMapper.composableLambda(1249879463, new NavigationContent(viewModel, context, selectedType, 2), composer), composer, 384, 3);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if(scope == null) {
            return;
        }
        scope.block = new RecomposeBlock(viewModel, changedFlags, 27);
    }

    public static final void showSegmentedOptions(List options, int selectedIndex, Function1 onSelect, Composer composer, int changedFlags) {
        int dirty;
        CornerShape rectangle = PropertyFactory.DEFAULT_SHAPE;
        composer.startRestartGroup(-336005961);
        // Options is compared only if the caller gave no bits for it (changedFlags & 6 == 0);
        // otherwise the caller's bits are kept.
        if((changedFlags & 6) == 0) {
            int optionsFlag = composer.changed(options) ? 4 : 2;
            dirty = changedFlags | optionsFlag;
        }
        else {
            dirty = changedFlags;
        }
        // selectedIndex is always compared: 0x20 when changed, 0x10 when unchanged.
        dirty |= (composer.changed(selectedIndex) ? 0x20 : 16);
        if((changedFlags & 0x180) == 0) {
            dirty |= (composer.changedOther(onSelect) ? 0x100 : 0x80);
        }
        // Mask 0x93 holds bit 0 and the "unchanged" bits of the three parameters. All unchanged
        // gives 0x92 = 146, which skips; the callers' 384 for onSelect also sets bit 7, so it
        // never forces a rerun.
        if((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            ParkingLot colors = (ParkingLot)composer.consume(CompositionLocals.LocalAppColors);
            // A surface-colored strip in a 12-unit rounded shape that contains all the options.
            Modifier background = androidx.compose.foundation.a.a(ComposeUtils.withTint(androidx.compose.foundation.layout.b.a, ShapeDefaults.createRoundedShape(12.0f)), colors.surface, rectangle);
            Modifier padded = androidx.compose.foundation.layout.a.e(background, 3.0f);
            ColumnMeasurePolicy optionsPolicy = LayoutKt.columnPolicy(LayoutDefaults.ZeroSpacing, MutationPolicy.HORIZONTAL_START, composer, 0);
            int optionsKeyHash = composer.compoundKeyHash;
            CompositionContext optionsContext = composer.getCompositionContext();
            Modifier optionsModifier = ComposerKt.composeModifier(composer, padded);
            NodeFactory optionsFactory = ComposeNode.CONSTRUCTOR;
            composer.startNode();
            if(composer.inserting) {
                composer.createNode(optionsFactory);
            }
            else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNode.SET_MEASURE_POLICY, optionsPolicy);
            Updater.set(composer, ComposeNode.SET_COMPOSITION_CONTEXT, optionsContext);
            NodeSetter optionsSetBlock = ComposeNode.SET_BLOCK;
            if(composer.inserting || !Equality.equal(composer.rememberedValue(), optionsKeyHash)) {
                CommonUtils.applyKeyed(optionsKeyHash, composer, optionsKeyHash, optionsSetBlock);
            }
            Updater.set(composer, ComposeNode.SET_MODIFIER, optionsModifier);
            composer.startReplaceableGroup(362369852);
            // The index is counted by hand; it goes negative only after overflowing past
            // Integer.MAX_VALUE items, and if the helper returns, throw null raises a
            // NullPointerException.
            int index = 0;
            for(Object item: options) {
                int nextIndex = index + 1;
                if(index < 0) {
                    MapUiUtilsKt.throwIndexOverflow();
                    throw null;
                }
                String option = (String)item;
                Modifier optionSize = androidx.compose.foundation.layout.b.e(SizeKt.fillWidth(ModifierCompanion.instance, 1.0f), 44.0f, 0.0f, 2);
                // Only the option whose index equals selectedIndex uses the accent surface; an
                // out-of-range selectedIndex highlights none.
                Modifier optionBackground = androidx.compose.foundation.a.a(ComposeUtils.withTint(optionSize, ShapeDefaults.createRoundedShape(10.0f)), index == selectedIndex ? colors.accentSurface : colors.surface, rectangle);
                ClickRole clickRole = new ClickRole(3);
                // 0x380 selects onSelect's bits, and 256 means changed; with the callers' 384 this
                // is false, so only an index change rebuilds a handler.
                boolean invalid = (dirty & 0x380) == 256 | composer.changed(index);
                Object onClick = composer.rememberedValue();
                if(invalid || onClick == ComposerDefaults.Empty) {
                    onClick = new IndexedAction(index, 1, onSelect);
                    composer.updateRememberedValue(onClick);
                }
                Modifier clickModifier = ScreenUtils.clickableWithDefaults(optionBackground, false, null, clickRole, ((FloatSupplier)onClick), 3);
                BoxMeasurePolicy optionPolicy = BoxKt.boxPolicy(MutationPolicy.CENTER, false);
                int optionKeyHash = composer.compoundKeyHash;
                CompositionContext optionContext = composer.getCompositionContext();
                Modifier optionModifier = ComposerKt.composeModifier(composer, clickModifier);
                NodeFactory optionFactory = ComposeNode.CONSTRUCTOR;
                composer.startNode();
                if(composer.inserting) {
                    composer.createNode(optionFactory);
                }
                else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeNode.SET_MEASURE_POLICY, optionPolicy);
                Updater.set(composer, ComposeNode.SET_COMPOSITION_CONTEXT, optionContext);
                NodeSetter optionSetBlock = ComposeNode.SET_BLOCK;
                if(composer.inserting || !Equality.equal(composer.rememberedValue(), optionKeyHash)) {
                    CommonUtils.applyKeyed(optionKeyHash, composer, optionKeyHash, optionSetBlock);
                }
                Updater.set(composer, ComposeNode.SET_MODIFIER, optionModifier);
                // Text color follows the same selected test as the background: accent text versus
                // secondary text.
                TextKt.text(option, null, (index == selectedIndex ? colors.accentText : colors.textSecondary), 0L, 0L, null, 0L, 0, false, 0, 0, Typography.labelStyle, composer, 0, 0, 65530);
                composer.endGroup(true);
                index = nextIndex;
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if(scope != null) {
            // The rerun block captures the options, selected index, callback and original flags.
            scope.block = new ParameterizedAction(options, selectedIndex, (UnaryCallback) onSelect, changedFlags);
        }
    }

    public static final void showStringList(MapViewModel viewModel, List types, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1514412151);
        // Only viewModel is compared; types never gets its own changed check. Mask 0x13 with 18
        // (0x12) therefore skips only when viewModel is unchanged and the caller set bit 0x10 for
        // types in changedFlags.
        int dirty = changedFlags | (composer.changedOther(viewModel) ? 4 : 2);
        if((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.b);
            FillElement fillWidth = androidx.compose.foundation.layout.b.a;
            ColumnMeasurePolicy listPolicy = LayoutKt.columnPolicy(LayoutDefaults.ZeroSpacing, MutationPolicy.HORIZONTAL_START, composer, 0);
            int listKeyHash = composer.compoundKeyHash;
            CompositionContext listContext = composer.getCompositionContext();
            Modifier listModifier = ComposerKt.composeModifier(composer, fillWidth);
            NodeFactory listFactory = ComposeNode.CONSTRUCTOR;
            composer.startNode();
            if(composer.inserting) {
                composer.createNode(listFactory);
            }
            else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNode.SET_MEASURE_POLICY, listPolicy);
            Updater.set(composer, ComposeNode.SET_COMPOSITION_CONTEXT, listContext);
            NodeSetter listSetBlock = ComposeNode.SET_BLOCK;
            if(composer.inserting || !Equality.equal(composer.rememberedValue(), listKeyHash)) {
                CommonUtils.applyKeyed(listKeyHash, composer, listKeyHash, listSetBlock);
            }
            Updater.set(composer, ComposeNode.SET_MODIFIER, listModifier);
            composer.startReplaceableGroup(1373398080);
            for(Object item: types) {
                String type = (String)item;
                ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                Modifier itemShape = ComposeUtils.withTint(SizeKt.fillWidth(modifierCompanion, 1.0f), ShapeDefaults.createRoundedShape(14.0f));
                ClickRole clickRole = new ClickRole(0);
                // The handler is rebuilt when viewModel changed or the type string differs; |
                // keeps composer.changed(type) always called.
                boolean invalid = ((dirty & 14) == 4 || composer.changedOther(viewModel)) | composer.changed(type);
                Object onClick = composer.rememberedValue();
                if(invalid || onClick == ComposerDefaults.Empty) {
                    // The click action captures the view model and the tapped type.
                    onClick = new ItemClickAction(viewModel, type, 6);
                    composer.updateRememberedValue(onClick);
                }
                Modifier itemClick = androidx.compose.foundation.layout.a.g(ScreenUtils.clickableWithDefaults(itemShape, false, null, clickRole, ((FloatSupplier)onClick), 3), 0.0f, 6.0f, 1);
                RowMeasurePolicy itemPolicy = RowKt.rowPolicy(LayoutDefaults.CenterSpacing, MutationPolicy.VERTICAL_CENTER, composer, 48);
                int itemKeyHash = composer.compoundKeyHash;
                CompositionContext itemContext = composer.getCompositionContext();
                Modifier itemModifier = ComposerKt.composeModifier(composer, itemClick);
                NodeFactory itemFactory = ComposeNode.CONSTRUCTOR;
                composer.startNode();
                if(composer.inserting) {
                    composer.createNode(itemFactory);
                }
                else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeNode.SET_MEASURE_POLICY, itemPolicy);
                Updater.set(composer, ComposeNode.SET_COMPOSITION_CONTEXT, itemContext);
                NodeSetter itemSetBlock = ComposeNode.SET_BLOCK;
                if(composer.inserting || !Equality.equal(composer.rememberedValue(), itemKeyHash)) {
                    CommonUtils.applyKeyed(itemKeyHash, composer, itemKeyHash, itemSetBlock);
                }
                Updater.set(composer, ComposeNode.SET_MODIFIER, itemModifier);
                // Each row starts with a 54-unit status chip for the type, then a 6-unit gap.
                ComposeUtils.ShowStatusChip(type, 54.0f, composer, 48);
                PropertyFactory.spacer(composer, androidx.compose.foundation.layout.b.c(modifierCompanion, 6.0f));
                // Row text is built from the type, the trip settings and the current language,
                // using the Context consumed above.
                String description = MarkerRegistry.describe(context, type, viewModel.getTripSettings(), viewModel.getLanguage());
                TextKt.text(description, null, 0L, 0L, 0L, new TextOption(3), 0L, 0, false, 0, 0, Typography.labelStyle, composer, 0, 0, 65022);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if(scope != null) {
            // Reruns this list with the same view model, types and flags.
            scope.block = new ComposeLambda(changedFlags, 6, viewModel, types);
        }
    }

    // showFuelStations under the name the report sheet calls (NavigationContent, fuel type).
    public static final void fuelReport(MapViewModel viewModel, Composer composer, int changedFlags) {
        showFuelStations(viewModel, composer, changedFlags);
    }

    // The report sheet's names for the pickers (NavigationContent: hazard and weather tags, wait
    // minutes and jam severity choices) and the mark form's road/business selector.
    public static final void tagPicker(MapViewModel viewModel, List types, Composer composer, int changedFlags) {
        showStringList(viewModel, types, composer, changedFlags);
    }

    /**
     * Casts the callback to Function1 before forwarding, so an object that is not also a Function1
     * fails with ClassCastException.
     */
    public static final void choicePicker(ArrayList labels, int columns, boolean disabled, Callback1 onSelect, Composer composer, int changedFlags, int defaultFlags) {
        showChipGrid(labels, columns, disabled, (Function1) onSelect, composer, changedFlags, defaultFlags);
    }

    /**
     * Casts the callback and composer arguments, then forwards to showSegmentedOptions; either
     * cast throws ClassCastException if the object is not a Function1 or a Composer.
     */
    public static final void optionSelector(List options, int selectedIndex, kc0 onSelect, rr composer, int changedFlags) {
        showSegmentedOptions(options, selectedIndex, (Function1) onSelect, (Composer) composer, changedFlags);
    }
}
