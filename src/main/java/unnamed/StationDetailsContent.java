/*
 * Draws a fuel station's detail sheet inside a card. The sheet holds the logo, a name and address
 * line with distance, a summary, a bordered status block, a price table, optional amenity chips
 * and a route button. Each layout follows the same composer sequence: startNode, createNode or
 * useNode, then measure policy, locals, key hash and modifier. Conditional parts sit in replace
 * groups closed by endGroup. Click handlers are remembered objects rebuilt only when their
 * captured inputs change. A null station shows a placeholder instead.
 */
package unnamed;

import android.content.Context;

import core.mashi.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class StationDetailsContent implements ComposableFunction3 {
    /**
     * Used as "now": the report age is this minus the status reportedAt, and it is also passed to
     * each price row.
     */
    public final long currentTime;
    /**
     * Captured by the route action; a change detected by composer.changed rebuilds that action.
     */
    public final String destination;
    /**
     * May be null, which selects the placeholder branch.
     */
    public final FuelStation station;
    public final MapViewModel viewModel;
    public final AppColors colors;
    public final Context context;

    public StationDetailsContent(FuelStation station, MapViewModel viewModel, AppColors colors, String destination, Context context, long currentTime) {
        this.station = station;
        this.viewModel = viewModel;
        this.colors = colors;
        this.destination = destination;
        this.context = context;
        this.currentTime = currentTime;
    }

    /**
     * The scope arrives as a CardScope and changedArg as an Integer flag mask. Always returns
     * VoidResult.instance.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        SurfaceShape rectangle = ShapeConstants.rectangle;
        CardScope cardScope = (CardScope) scope;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        VerticalAlignment centerVertically = MapActions.centerVertically;
        HorizontalAlignment start = MapActions.start;
        // Dereferences the scope so a null CardScope fails here.
        cardScope.getClass();
        // When the masked flags equal 16 and the composer allows skipping, nothing is recomposed
        // and the group is skipped to its end.
        if ((changed & 0x11) == 16 && composer.canSkip()) {
            composer.skipToGroupEnd();
        } else {
            FuelStation fuelStation = this.station;
            if (fuelStation == null) {
                composer.startReplaceGroup(1290282991);
                ComposeUtils.placeholder(null, composer, 0);
                composer.endGroup(false);
            } else {
                Map prices = fuelStation.prices;
                FuelStatus fuelStatus = fuelStation.status;
                StationMeta stationMeta = fuelStation.meta;
                composer.startReplaceGroup(1290305094);
                composer.endGroup(false);
                // A remembered scroll state, so the outer column keeps its vertical scroll
                // position across recompositions.
                ScrollPosition scrollPosition = UiHelpers.rememberScroll(composer);
                EmptyModifier emptyModifier = EmptyModifier.instance;
                Modifier2 columnModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.a.g(UiHelpers.verticalScroll(emptyModifier, scrollPosition),
                        18.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                // Outer column: children 14dp apart, start-aligned.
                ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new DpValue(14.0F), start, composer, 6);
                int columnKeyHash = composer.compoundKeyHash;
                LocalsMap columnLocals = composer.currentLocals();
                Modifier2 columnMaterialized = ComposeSupport.materializeModifier(composer, columnModifier);
                ComposerStatics.companion.getClass();
                ComposeNodeFactory nodeFactory = ComposeNode.constructor;
                // On first composition (inserting) a new node is created from the factory; on
                // later passes the existing node is reused.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeProperty setMeasurePolicy = ComposeNode.setMeasurePolicy;
                NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                ComposeNodeProperty setLocals = ComposeNode.setLocals;
                NodeUpdater.set(composer, setLocals, columnLocals);
                ComposeNodeProperty setKeyHash = ComposeNode.setKeyHash;
                // The key hash is written only when inserting or when it differs from the
                // remembered value, avoiding redundant updates.
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    CommonUtils.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                ComposeNodeProperty setModifier = ComposeNode.setModifier;
                NodeUpdater.set(composer, setModifier, columnMaterialized);
                String logoUrl = fuelStation.logoUrl;
                // Each branch opens a differently keyed group, so the composer can tell the
                // with-logo and without-logo layouts apart.
                if (logoUrl == null) {
                    composer.startReplaceGroup(-2035336051);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-2035336050);
                    SpecialTextKt.image(logoUrl, ComposeUtils.clip(androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.b.a, 2.2F),
                            SpecialShapes.rounded(16.0F)), 0, false, composer, 0, 12);
                    composer.endGroup(false);
                }
                // Inner info column with 4dp spacing and no modifier.
                ColumnPolicy infoPolicy = ColumnLayout.measurePolicy(new DpValue(4.0F), start, composer, 6);
                int infoKeyHash = composer.compoundKeyHash;
                LocalsMap infoLocals = composer.currentLocals();
                Modifier2 infoMaterialized = ComposeSupport.materializeModifier(composer, emptyModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, infoPolicy);
                NodeUpdater.set(composer, setLocals, infoLocals);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), infoKeyHash)) {
                    CommonUtils.updateKeyHash(infoKeyHash, composer, infoKeyHash, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, infoMaterialized);
                // Non-null name and address are deduplicated in order by LinkedHashSet. With name
                // "North Stop" and the same address, only "North Stop" remains. With both null the
                // list is empty, becomes null, and the line is skipped.
                ArrayList names = ArrayHelpers.listOfNonNull(new String[]{stationMeta.name, stationMeta.address});
                List distinctNames = CollectionJoiner.toList(new LinkedHashSet<>(names));
                if (distinctNames.isEmpty()) {
                    distinctNames = null;
                }
                MapViewModel mapViewModel = this.viewModel;
                AppColors appColors = this.colors;
                if (distinctNames == null) {
                    composer.startReplaceGroup(1763397104);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1763397105);
                    // Entries are joined with the view model's separator, so a name and a
                    // different address appear as one line.
                    String joinedNames = CollectionJoiner.join(distinctNames, mapViewModel.separator(), null, null, null, 62);
                    TypeStyle bodySmall = TypeScale.bodySmall;
                    Labels.text(joinedNames, null, appColors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 65530);
                    composer.endGroup(false);
                }
                // A null distance opens an empty group and a non-null one shows the formatted
                // distance. Both groups are closed by the shared endGroup below.
                Number distance = mapViewModel.distanceTo(fuelStation.location);
                if (distance == null) {
                    composer.startReplaceGroup(1763507929);
                } else {
                    composer.startReplaceGroup(1763507930);
                    double distanceValue = distance.doubleValue();
                    String distanceUnit = mapViewModel.distanceUnit();
                    MapUiUtilsKt.distanceLabel(MapActions.formatDistance(this.context, distanceValue, distanceUnit, false), composer, 0);
                }
                // The first call closes the distance group; endGroup(true) then closes the info
                // column node.
                composer.endGroup(false);
                composer.endGroup(true);
                // The station summary is placed after the info column, still inside the outer
                // column.
                Equality.stationSummary(mapViewModel, fuelStation, composer, 8);
                Modifier2 clippedCard = ComposeUtils.clip(androidx.compose.foundation.layout.b.a, SpecialShapes.rounded(16.0F));
                long cardBackground = appColors.cardBackground;
                long borderColor = appColors.border;
                // Status block: clipped to a 16dp rounded shape, filled with the card background
                // and drawn with a 1dp border.
                Modifier2 statusModifier = androidx.compose.foundation.layout.a.e(BorderSupport.border(androidx.compose.foundation.a.a(clippedCard, cardBackground, rectangle), 1.0F,
                        borderColor, SpecialShapes.rounded(16.0F)), 16.0F);
                ColumnPolicy statusPolicy = ColumnLayout.measurePolicy(new DpValue(8.0F), start, composer, 6);
                int statusKeyHash = composer.compoundKeyHash;
                LocalsMap statusLocals = composer.currentLocals();
                Modifier2 statusMaterialized = ComposeSupport.materializeModifier(composer, statusModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, statusPolicy);
                NodeUpdater.set(composer, setLocals, statusLocals);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), statusKeyHash)) {
                    CommonUtils.updateKeyHash(statusKeyHash, composer, statusKeyHash, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, statusMaterialized);
                long now = this.currentTime;
                // A missing status shows only the "unknown" text in the status block.
                if (fuelStatus == null) {
                    composer.startReplaceGroup(-36329921);
                    String unknownText = mapViewModel.getString(R.string.fuel_unknown);
                    TypeStyle bodyMedium = TypeScale.bodyMedium;
                    Labels.text(unknownText, null, appColors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 0, 0, 65530);
                    composer.endGroup(false);
                } else {
                    List fuels = fuelStatus.fuels;
                    int queue = fuelStatus.queue;
                    boolean open = fuelStatus.open;
                    composer.startReplaceGroup(-36222537);
                    // A closed station shows only the closed string. When open, the separator and
                    // a queue string are appended: queue 0 maps to queue_0, 1 to queue_1 and any
                    // other value, such as 5, to queue_2.
                    String statusText = mapViewModel.getString(open ? R.string.fuel_open : R.string.fuel_closed)
                            .concat(open
                            ? mapViewModel.separator()
                            .concat(mapViewModel.getString(queue != 0 ? queue != 1 ? R.string.queue_2 : R.string.queue_1 : R.string.queue_0))
                            : "");
                    // Title style with the body-medium font size substituted.
                    TypeStyle statusStyle = TypeStyle.copy(TypeScale.titleMedium, 0L, TypeScale.bodyMedium.spanStyle.fontSize, null, null, 0L, 0, 0L, null, 16777213);
                    long statusColor;
                    // Success color only when the station is open with queue 0; every other case
                    // uses the primary text color.
                    if (open && queue == 0) {
                        statusColor = appColors.success;
                    } else {
                        statusColor = appColors.textPrimary;
                    }
                    Labels.text(statusText, null, statusColor, 0L, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 65530);
                    // When the status lists fuels, a horizontally scrolling row shows one chip per
                    // fuel, labeled through fuelLabelRes.
                    if (!fuels.isEmpty()) {
                        composer.startReplaceGroup(-1158492);
                        Modifier2 chipsModifier = UiHelpers.horizontalScroll(UiHelpers.rememberScroll(composer));
                        RowPolicy chipsPolicy = RowLayout.measurePolicy(new DpValue(6.0F), centerVertically, composer, 6);
                        int chipsKeyHash = composer.compoundKeyHash;
                        LocalsMap chipsLocals = composer.currentLocals();
                        Modifier2 chipsMaterialized = ComposeSupport.materializeModifier(composer, chipsModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, chipsPolicy);
                        NodeUpdater.set(composer, setLocals, chipsLocals);
                        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), chipsKeyHash)) {
                            CommonUtils.updateKeyHash(chipsKeyHash, composer, chipsKeyHash, setKeyHash);
                        }
                        NodeUpdater.set(composer, setModifier, chipsMaterialized);
                        composer.startReplaceGroup(-705741467);
                        Iterator iterator = fuels.iterator();
                        while (iterator.hasNext()) {
                            StationWidgets.chip(mapViewModel.getString(MapUiUtilsKt.fuelLabelRes((String) iterator.next())), composer, 0);
                        }
                        // Closes, in order, the chip loop group, the row node and the chips group.
                        composer.endGroup(false);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-35723933);
                        composer.endGroup(false);
                    }
                    // Age passed to formatAgo is now minus reportedAt; for example 10000 and 4000
                    // give 6000.
                    String reportedText = mapViewModel.getString(R.string.reported_ago, MapUiUtilsKt.formatAgo(mapViewModel, now - fuelStatus.reportedAt));
                    TypeStyle labelSmall = TypeScale.labelSmall;
                    Labels.text(reportedText, null, appColors.textMuted, 0L, 0L, null, 0L, 0, false, 0, 0, labelSmall, composer, 0, 0, 65530);
                    composer.endGroup(false);
                }
                String updateLabel = mapViewModel.getString(R.string.update_status);
                // The update action is rebuilt only if the view model or station instance changed,
                // or if nothing has been remembered yet.
                boolean updateChanged = composer.changedInstance(mapViewModel) | composer.changedInstance(fuelStation);
                Object updateAction = composer.rememberedValue();
                EmptyMarker emptyMarker = MutableValue.empty;
                if (updateChanged || updateAction == emptyMarker) {
                    updateAction = new ActionHandler(mapViewModel, fuelStation, 0);
                    composer.updateRememberedValue(updateAction);
                }
                ComposeUtils.outlinedButton(updateLabel, (FloatSupplier) updateAction, androidx.compose.foundation.layout.b.a, R.drawable.g_fuel, 0L, composer, 384, 16);
                // Closes the status block node.
                composer.endGroup(true);
                PlaceUiComponents.sectionHeader(mapViewModel.getString(R.string.prices_h), composer, 0);
                Iterable shownFuels;
                // If the station declares no fuel types, every entry of FuelTypes.all is shown.
                // Otherwise an entry is kept if it is declared, has a price, or appears in the
                // status fuels, in FuelTypes.all order. For example, with all = [A, B, C],
                // declared [B] and a price for C, the result is [B, C].
                if (stationMeta.fuelTypes.isEmpty()) {
                    shownFuels = FuelTypes.all;
                } else {
                    Iterable allFuels = FuelTypes.all;
                    ArrayList matchingFuels = new ArrayList<>();
                    for (Object item : allFuels) {
                        String fuel = (String) item;
                        // With no status, an empty collection stands in so the contains check
                        // still works.
                        if (stationMeta.fuelTypes.contains(fuel) || prices.containsKey(fuel) || (fuelStatus != null ? fuelStatus.fuels : EmptyItems.instance).contains(fuel)) {
                            matchingFuels.add(item);
                        }
                    }
                    shownFuels = matchingFuels;
                }
                Modifier2 pricesModifier = BorderSupport.border(androidx.compose.foundation.a.a(ComposeUtils.clip(androidx.compose.foundation.layout.b.a,
                        SpecialShapes.rounded(16.0F)), appColors.cardBackground, rectangle), 1.0F, borderColor, SpecialShapes.rounded(16.0F));
                // Price table column with no spacing; rows are separated by the dividers drawn in
                // the loop.
                ColumnPolicy pricesPolicy = ColumnLayout.measurePolicy(CoroutineBuilders.topArrangement, start, composer, 0);
                int pricesKeyHash = composer.compoundKeyHash;
                LocalsMap pricesLocals = composer.currentLocals();
                Modifier2 pricesMaterialized = ComposeSupport.materializeModifier(composer, pricesModifier);
                ComposerStatics.companion.getClass();
                ComposeNodeFactory pricesFactory = ComposeNode.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(pricesFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeNode.setMeasurePolicy, pricesPolicy);
                NodeUpdater.set(composer, ComposeNode.setLocals, pricesLocals);
                ComposeNodeProperty pricesKeySetter = ComposeNode.setKeyHash;
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), pricesKeyHash)) {
                    CommonUtils.updateKeyHash(pricesKeyHash, composer, pricesKeyHash, pricesKeySetter);
                }
                NodeUpdater.set(composer, ComposeNode.setModifier, pricesMaterialized);
                composer.startReplaceGroup(577593059);
                // Manual index so the divider check below knows whether a row is the first one.
                int index = 0;
                for (Object item : shownFuels) {
                    int nextIndex = index + 1;
                    // Guards against the int counter wrapping negative.
                    if (index < 0) {
                        UiHelpers.throwIndexOverflow();
                        throw null;
                    }
                    String fuel = (String) item;
                    // a divider goes between rows, not before the first one
                    if (index > 0) {
                        composer.startReplaceGroup(-1489855321);
                        ComposeSupport.divider(null, 0.0F, appColors.border, composer, 0);
                    } else {
                        composer.startReplaceGroup(1059157020);
                    }
                    composer.endGroup(false);
                    // The price may be null when the fuel has no entry in prices. The level comes
                    // from the view model's priceLevels map and may also be null.
                    StationWidgets.priceRow(mapViewModel, fuelStation.id, fuel, (FuelPrice) prices.get(fuel), (Integer) ((Map) mapViewModel.priceLevels.getValue()).get(fuel), now, composer, 8);
                    index = nextIndex;
                }
                composer.endGroup(false);
                // Closes the row loop group and then the price table node; the note text follows
                // outside the table.
                composer.endGroup(true);
                ComposeUtils.noteText(mapViewModel.getString(R.string.prices_note), null, composer, 0);
                // The amenities header and chip row appear only when the station lists amenities.
                if (!stationMeta.amenities.isEmpty()) {
                    composer.startReplaceGroup(-2032744512);
                    PlaceUiComponents.sectionHeader(mapViewModel.getString(R.string.amenities), composer, 0);
                    Modifier2 amenitiesModifier = UiHelpers.horizontalScroll(UiHelpers.rememberScroll(composer));
                    RowPolicy amenitiesPolicy = RowLayout.measurePolicy(new DpValue(6.0F), centerVertically, composer, 6);
                    int amenitiesKeyHash = composer.compoundKeyHash;
                    LocalsMap amenitiesLocals = composer.currentLocals();
                    Modifier2 amenitiesMaterialized = ComposeSupport.materializeModifier(composer, amenitiesModifier);
                    ComposerStatics.companion.getClass();
                    ComposeNodeFactory amenitiesFactory = ComposeNode.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(amenitiesFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeNode.setMeasurePolicy, amenitiesPolicy);
                    NodeUpdater.set(composer, ComposeNode.setLocals, amenitiesLocals);
                    ComposeNodeProperty amenitiesKeySetter = ComposeNode.setKeyHash;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), amenitiesKeyHash)) {
                        CommonUtils.updateKeyHash(amenitiesKeyHash, composer, amenitiesKeyHash, amenitiesKeySetter);
                    }
                    NodeUpdater.set(composer, ComposeNode.setModifier, amenitiesMaterialized);
                    composer.startReplaceGroup(1406454151);
                    for (String amenity : (List<String>) stationMeta.amenities) {
                        int labelRes;
                        Number label;
                        // Known codes map to string resources. An unknown code such as "pool" gets
                        // a null label and draws no chip, but still opens and closes its own
                        // group.
                        switch (amenity) {
                            case "toilets":
                                labelRes = R.string.amen_toilets;
                                label = labelRes;
                                break;
                            case "air":
                                labelRes = R.string.amen_air;
                                label = labelRes;
                                break;
                            case "atm":
                                labelRes = R.string.amen_atm;
                                label = labelRes;
                                break;
                            case "shop":
                                labelRes = R.string.amen_shop;
                                label = labelRes;
                                break;
                            case "wash":
                                labelRes = R.string.amen_wash;
                                label = labelRes;
                                break;
                            default:
                                label = null;
                                break;
                        }
                        if (label == null) {
                            composer.startReplaceGroup(521434891);
                        } else {
                            composer.startReplaceGroup(521434892);
                            StationWidgets.chip(mapViewModel.getString(label.intValue()), composer, 0);
                        }
                        composer.endGroup(false);
                    }
                    // Closes the amenity loop group, the row node and the amenities group.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-2032452368);
                    composer.endGroup(false);
                }
                String goLabel = mapViewModel.getString(R.string.go_here);
                boolean viewModelChanged = composer.changedInstance(mapViewModel);
                String routeDestination = this.destination;
                // The route action is rebuilt when the view model instance, the destination value
                // or the station instance changes.
                boolean routeChanged = viewModelChanged | composer.changed(routeDestination) | composer.changedInstance(fuelStation);
                Object routeAction = composer.rememberedValue();
                if (routeChanged || routeAction == emptyMarker) {
                    routeAction = new MultiAction(mapViewModel, routeDestination, fuelStation, 1);
                    composer.updateRememberedValue(routeAction);
                }
                ComposeUtils.primaryButton(goLabel, (FloatSupplier) routeAction, androidx.compose.foundation.layout.b.a, R.drawable.g_route, false, false, composer, 384,
                        48);
                // Closes the outer column node opened at the top of the non-null branch.
                composer.endGroup(true);
            }
        }
        return VoidResult.instance;
    }
}
