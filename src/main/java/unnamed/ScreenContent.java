/*
 * Composable content lambda with four layouts chosen by kind, which the constructor sets. Kind 0
 * shows a glyph and a leaderboard row, 1 a point-of-interest card with distance and go-here/close
 * buttons, 2 a parked-car card with elapsed time, distance and walk/clear buttons, and 3 a
 * delete-account form. The three Object fields hold different types per kind, so invoke casts them
 * by the same kind. Each branch skips when the composer allows it; otherwise it emits nodes in the
 * composer's start, set, end order and keeps click handlers in remembered slots.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import core.mashi.app.R;

import kotlin.collections.ArraysKt;

public final class ScreenContent implements ComposableContent2 {
    /**
     * Used by every kind to supply data, strings, distances, language and the actions behind the
     * buttons.
     */
    public final MapViewModel viewModel;
    /**
     * spot, argument and secondArgument carry kind-specific values; the constructors fix which
     * type sits in each, and invoke must cast with the matching kind.
     */
    public final Object spot;
    public final Object argument;
    public final Object secondArgument;
    /**
     * Ranges from 0 to 3 and is set only by the constructors; the default branch of invoke handles
     * 3.
     */
    public final int kind;

    /**
     * Kind 0: spot supplies the text colour, argument the rank and points, and secondArgument a
     * count that may be null.
     */
    public ScreenContent(ParkingLot parkingLot, MapViewModel mapViewModel, LocationInfo locationInfo, Integer num) {
        this.kind = 0;
        this.spot = parkingLot;
        this.viewModel = mapViewModel;
        this.argument = locationInfo;
        this.secondArgument = num;
    }

    /**
     * Kind 1: argument is the point shown, and secondArgument is the Context used to format its
     * distance.
     */
    public ScreenContent(ParkingLot parkingLot, PointOfInterest pointOfInterest, MapViewModel mapViewModel, Context context) {
        this.kind = 1;
        this.spot = parkingLot;
        this.argument = pointOfInterest;
        this.viewModel = mapViewModel;
        this.secondArgument = context;
    }

    /**
     * Kind 3: the three states hold the password text, the confirmation flag and the error
     * message, in that field order.
     */
    public ScreenContent(MapViewModel mapViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 3;
        this.viewModel = mapViewModel;
        this.spot = mutableState;
        this.argument = mutableState2;
        this.secondArgument = mutableState3;
    }

    /**
     * Kind 2: argument carries the parked timestamp and location, spot the colours, and
     * secondArgument the Context for formatting.
     */
    public ScreenContent(MapViewModel mapViewModel, HeaderEntry headerEntry, ParkingLot parkingLot, Context context) {
        this.kind = 2;
        this.viewModel = mapViewModel;
        this.argument = headerEntry;
        this.spot = parkingLot;
        this.secondArgument = context;
    }

    /**
     * The arguments are the receiver scope or modifier, the Composer and the changed-flags int;
     * every branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Remembered-slot marker: when nextSlot() returns this object, nothing has been stored
        // yet, so a handler is built and stored.
        Dimension emptySlot = LayoutDefaults.DefaultDimension;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        MapViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                ParkingLot parkingLot = (ParkingLot) this.spot;
                LocationInfo locationInfo = (LocationInfo) this.argument;
                Integer count = (Integer) this.secondArgument;
                ComposeModifier composeModifier = (ComposeModifier) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // getClass throws NullPointerException on a null receiver, so a missing modifier
                // fails before any node is emitted.
                composeModifier.getClass();
                // When the flags masked by 17 equal 16 and the composer is skipping, the previous
                // output for this group is reused and nothing below runs.
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    TextStyle textStyle = Typography.labelStyle;
                    long textColor = parkingLot.textColor;
                    // A single glyph in the spot's text colour and the label style, placed ahead
                    // of the leaderboard row.
                    TextKt.Text("\u22ee", androidx.compose.foundation.layout.a.i(ModifierCompanion.INSTANCE, 14.0F, 0.0F, 0.0F, 0.0F, 14), textColor,
                            0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 65528);
                    // Missing values fall back to defaults: no user or name gives an empty name, a
                    // null count gives 0, and no map layer slot gives level 0.
                    ParkedInfo user = viewModel.getUser();
                    String userName = user != null ? user.name : null;
                    Slot slot = (Slot) viewModel.mapLayer.getValue();
                    // For example, rank 3 with a null count, no user and no slot builds a state
                    // with rank 3, count 0, an empty name, the points and level 0.
                    LeaderboardUi.leaderboardRow(viewModel, new ParkingInfoState(locationInfo.rank, count != null ? count.intValue() : 0,
                            userName == null ? "" : userName, locationInfo.points,
                            slot != null ? slot.level : 0), true, composer, 392);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ParkingLot parkingLot = (ParkingLot) this.spot;
                PointOfInterest pointOfInterest = (PointOfInterest) this.argument;
                Context context = (Context) this.secondArgument;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    LayoutAlignment verticalAlignment = MutationPolicy.HORIZONTAL_CENTER;
                    // The first node is an outer container holding the icon box, a spacer and the
                    // text column.
                    LayoutMeasurePolicy rowPolicy = LayoutKt.measurePolicy(CoroutineBuilders.Top, verticalAlignment, composer, 48);
                    // The key hash and composition context are read before the node starts, so
                    // they describe this position in the parent and are written onto the node
                    // below.
                    int keyHash = composer.compoundKeyHash;
                    CompositionContext compositionContext = composer.getCompositionContext();
                    Modifier2 rowModifier = LayoutHelper.materializeModifier(composer, modifierCompanion);
                    ComposerStatics.INSTANCE.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNode.Constructor;
                    // Node protocol used for every container here: startReusableNode, then
                    // createNode when inserting for the first time or useNode to reuse the
                    // existing node, then the property setters, the children and a matching
                    // endGroup(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeProperty setMeasurePolicy = ComposeNode.SetMeasurePolicy;
                    Updater.set(composer, setMeasurePolicy, rowPolicy);
                    ComposeNodeProperty setCompositionContext = ComposeNode.SetCompositionContext;
                    Updater.set(composer, setCompositionContext, compositionContext);
                    ComposeNodeProperty setCompositeKeyHash = ComposeNode.SetCompositeKeyHash;
                    // The key hash is written only on insertion or when the stored value differs,
                    // so unchanged recompositions skip the update.
                    if (composer.inserting || !Equality.isEqual(composer.nextSlot(), keyHash)) {
                        CommonUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
                    }
                    ComposeNodeProperty setModifier = ComposeNode.SetModifier;
                    Updater.set(composer, setModifier, rowModifier);
                    // Icon background, clipped to a circle and filled with the spot's background
                    // colour.
                    Modifier2 iconBoxModifier = androidx.compose.foundation.a.a(ComposeUtils.clip(androidx.compose.foundation.layout.b.h(modifierCompanion, 44.0F),
                            ShapeDefaults.CIRCLE), parkingLot.backgroundColor, PropertyFactory.DEFAULT_SHAPE);
                    BoxMeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(MutationPolicy.CENTER, false);
                    int keyHash2 = composer.compoundKeyHash;
                    CompositionContext compositionContext2 = composer.getCompositionContext();
                    Modifier2 boxModifier = LayoutHelper.materializeModifier(composer, iconBoxModifier);
                    // Nested node for the icon box, closed by the endGroup(true) right after the
                    // icon.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setMeasurePolicy, boxPolicy);
                    Updater.set(composer, setCompositionContext, compositionContext2);
                    if (composer.inserting || !Equality.isEqual(composer.nextSlot(), keyHash2)) {
                        CommonUtils.updateCompositeKeyHash(keyHash2, composer, keyHash2, setCompositeKeyHash);
                    }
                    Updater.set(composer, setModifier, boxModifier);
                    // Pin icon tinted with the spot's icon colour.
                    ComposeUtils.ShowIcon(R.drawable.g_pin, parkingLot.iconColor, 0.0F, false, null, composer, 0, 28);
                    // Closing the box here makes the spacer and the text column its siblings
                    // inside the outer container.
                    composer.endGroup(true);
                    PropertyFactory.Spacer(composer, androidx.compose.foundation.layout.b.k(14.0F));
                    Modifier2 textColumnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    MeasurePolicy2 columnPolicy = RowKt.rowMeasurePolicy(CoroutineBuilders.Start, MutationPolicy.VERTICAL_TOP, composer, 0);
                    int keyHash3 = composer.compoundKeyHash;
                    CompositionContext compositionContext3 = composer.getCompositionContext();
                    Modifier2 columnModifier = LayoutHelper.materializeModifier(composer, textColumnModifier);
                    // Text column node, closed by the first of the two endGroup(true) calls after
                    // the distance block.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setMeasurePolicy, columnPolicy);
                    Updater.set(composer, setCompositionContext, compositionContext3);
                    if (composer.inserting || !Equality.isEqual(composer.nextSlot(), keyHash3)) {
                        CommonUtils.updateCompositeKeyHash(keyHash3, composer, keyHash3, setCompositeKeyHash);
                    }
                    Updater.set(composer, setModifier, columnModifier);
                    ComposeUtils.ShowText(pointOfInterest.name, null, composer, 0, 2);
                    Number distance = viewModel.distanceTo(pointOfInterest.position);
                    // With no distance, an empty replaceable group is still opened and closed. The
                    // two keys differ, so switching between having and lacking a distance is seen
                    // as a different group rather than a changed one.
                    if (distance == null) {
                        composer.startReplaceableGroup(-1578502058);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1578502057);
                        // The distance is formatted with the Context and the view model's
                        // language.
                        String strFormatDistance = MutationPolicy.formatDistance(context, distance.doubleValue(), viewModel.getLanguage(), false);
                        TextStyle textStyle = Typography.bodyStyle;
                        TextKt.Text(strFormatDistance, null, parkingLot.iconColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                    // Closes the outer container, so the spacer and button row that follow are its
                    // siblings in the column scope.
                    composer.endGroup(true);
                    PropertyFactory.Spacer(composer, androidx.compose.foundation.layout.b.c(modifierCompanion, 16.0F));
                    // Button row whose children are spaced 10 apart.
                    LayoutMeasurePolicy buttonRowPolicy = LayoutKt.measurePolicy(new SpacedArrangement(10.0F), MutationPolicy.HORIZONTAL_START, composer, 6);
                    int keyHash4 = composer.compoundKeyHash;
                    CompositionContext compositionContext4 = composer.getCompositionContext();
                    Modifier2 buttonRowModifier = LayoutHelper.materializeModifier(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setMeasurePolicy, buttonRowPolicy);
                    Updater.set(composer, setCompositionContext, compositionContext4);
                    if (composer.inserting || !Equality.isEqual(composer.nextSlot(), keyHash4)) {
                        CommonUtils.updateCompositeKeyHash(keyHash4, composer, keyHash4, setCompositeKeyHash);
                    }
                    Updater.set(composer, setModifier, buttonRowModifier);
                    String goHere = viewModel.getString(R.string.go_here);
                    // The non-short-circuit | runs both changed calls every time; each reads and
                    // updates its own slot, so skipping one would misalign every slot after it.
                    boolean zChanged = composer.changed(viewModel) | composer.changed(pointOfInterest);
                    Object goHereAction = composer.nextSlot();
                    // The handler is rebuilt when the view model or point changed or when nothing
                    // is stored yet. Otherwise the stored instance is reused, so the button sees
                    // the same object across recompositions.
                    if (zChanged || goHereAction == emptySlot) {
                        goHereAction = new IndexedAction(5, viewModel, pointOfInterest);
                        composer.updateRememberedValue(goHereAction);
                    }
                    // Full-width button with the route icon; both boolean arguments are false
                    // here.
                    ComposeUtils.ShowCountItem(goHere, (FloatSupplier) goHereAction, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), R.drawable.g_route, false, false, composer, 0, 48);
                    String close = viewModel.getString(R.string.close);
                    boolean zChanged2 = composer.changed(viewModel);
                    Object closeAction = composer.nextSlot();
                    // The close handler depends only on the view model, so only that is checked.
                    if (zChanged2 || closeAction == emptySlot) {
                        closeAction = new ViewModelAction(viewModel, 17);
                        composer.updateRememberedValue(closeAction);
                    }
                    ComposeUtils.ShowChip(close, (FloatSupplier) closeAction, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), null, 0L, composer, 0, 24);
                    composer.endGroup(true);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                HeaderEntry headerEntry = (HeaderEntry) this.argument;
                ParkingLot parkingLot = (ParkingLot) this.spot;
                Context context = (Context) this.secondArgument;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    LayoutAlignment verticalAlignment = MutationPolicy.HORIZONTAL_CENTER;
                    // Same outer container, key-hash and node protocol as kind 1.
                    LayoutMeasurePolicy rowPolicy = LayoutKt.measurePolicy(CoroutineBuilders.Top, verticalAlignment, composer, 48);
                    int keyHash = composer.compoundKeyHash;
                    CompositionContext compositionContext = composer.getCompositionContext();
                    Modifier2 rowModifier = LayoutHelper.materializeModifier(composer, modifierCompanion);
                    ComposerStatics.INSTANCE.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNode.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeProperty setMeasurePolicy = ComposeNode.SetMeasurePolicy;
                    Updater.set(composer, setMeasurePolicy, rowPolicy);
                    ComposeNodeProperty setCompositionContext = ComposeNode.SetCompositionContext;
                    Updater.set(composer, setCompositionContext, compositionContext);
                    ComposeNodeProperty setCompositeKeyHash = ComposeNode.SetCompositeKeyHash;
                    if (composer.inserting || !Equality.isEqual(composer.nextSlot(), keyHash)) {
                        CommonUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
                    }
                    ComposeNodeProperty setModifier = ComposeNode.SetModifier;
                    Updater.set(composer, setModifier, rowModifier);
                    // A parking chip given 44.0F stands in place of the kind 1 icon box, so this
                    // branch opens one nested node fewer.
                    ComposeUtils.ShowStatusChip("p_parking", 44.0F, composer, 54);
                    PropertyFactory.Spacer(composer, androidx.compose.foundation.layout.b.k(14.0F));
                    Modifier2 textColumnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    MeasurePolicy2 columnPolicy = RowKt.rowMeasurePolicy(CoroutineBuilders.Start, MutationPolicy.VERTICAL_TOP, composer, 0);
                    int keyHash2 = composer.compoundKeyHash;
                    CompositionContext compositionContext2 = composer.getCompositionContext();
                    Modifier2 columnModifier = LayoutHelper.materializeModifier(composer, textColumnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setMeasurePolicy, columnPolicy);
                    Updater.set(composer, setCompositionContext, compositionContext2);
                    if (composer.inserting || !Equality.isEqual(composer.nextSlot(), keyHash2)) {
                        CommonUtils.updateCompositeKeyHash(keyHash2, composer, keyHash2, setCompositeKeyHash);
                    }
                    Updater.set(composer, setModifier, columnModifier);
                    // your_car takes no format arguments; objArr2 receives the elapsed-time text
                    // below.
                    Object[] objArr = new Object[0];
                    Object[] objArr2 = new Object[1];
                    ComposeUtils.ShowText(viewModel.getString(R.string.your_car, objArr), null, composer, 0, 2);
                    // Elapsed whole seconds since parking: integer division drops the remainder,
                    // so parking 125,700 ms ago gives 125.
                    objArr2[0] = AppUtils.formatDuration(viewModel, (System.currentTimeMillis() - ((Number) headerEntry.timestamp).longValue()) / 1000L);
                    String parkedAgo = viewModel.getString(R.string.parked_ago, objArr2);
                    // The location is cast to GeoPoint and the timestamp to Number, so headerEntry
                    // must hold those types for kind 2.
                    Number distance = viewModel.distanceTo((GeoPoint) headerEntry.location);
                    // The parts are joined with the view model's separator: the elapsed text then
                    // the distance, or the elapsed text alone when the distance is null.
                    String strJoinToString = CollectionJoiner.joinToString(distance != null ? ArraysKt.toList(new String[]{parkedAgo,
                            MutationPolicy.formatDistance(context, distance.doubleValue(), viewModel.getLanguage(), false)}) : ArraysKt.toList(new String[]{parkedAgo}),
                            viewModel.getSeparator(), null, null, null, 62);
                    TextStyle textStyle = Typography.bodyStyle;
                    TextKt.Text(strJoinToString, null, parkingLot.iconColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                    // These two calls close the text column and then the outer container.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    PropertyFactory.Spacer(composer, androidx.compose.foundation.layout.b.c(modifierCompanion, 16.0F));
                    LayoutMeasurePolicy buttonRowPolicy = LayoutKt.measurePolicy(new SpacedArrangement(10.0F), MutationPolicy.HORIZONTAL_START, composer, 6);
                    int keyHash3 = composer.compoundKeyHash;
                    CompositionContext compositionContext3 = composer.getCompositionContext();
                    Modifier2 buttonRowModifier = LayoutHelper.materializeModifier(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setMeasurePolicy, buttonRowPolicy);
                    Updater.set(composer, setCompositionContext, compositionContext3);
                    if (composer.inserting || !Equality.isEqual(composer.nextSlot(), keyHash3)) {
                        CommonUtils.updateCompositeKeyHash(keyHash3, composer, keyHash3, setCompositeKeyHash);
                    }
                    Updater.set(composer, setModifier, buttonRowModifier);
                    String walkThere = viewModel.getString(R.string.walk_there);
                    // The walk handler is keyed on the view model alone and bound to its walkToCar
                    // method.
                    boolean zChanged = composer.changed(viewModel);
                    Object walkAction = composer.nextSlot();
                    if (zChanged || walkAction == emptySlot) {
                        walkAction = new ActionDispatcher(0, viewModel, MapViewModel.class, "walkToCar", "walkToCar()V", 0, 0, 6);
                        composer.updateRememberedValue(walkAction);
                    }
                    ComposeUtils.ShowCountItem(walkThere, (FloatSupplier) walkAction, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), R.drawable.g_walk, false, false, composer, 0, 48);
                    String clear = viewModel.getString(R.string.clear);
                    boolean zChanged2 = composer.changed(viewModel);
                    Object clearAction = composer.nextSlot();
                    if (zChanged2 || clearAction == emptySlot) {
                        // The clear handler is bound to clearParked and rebuilt under the same
                        // rule as the walk handler.
                        clearAction = new ActionDispatcher(0, viewModel, MapViewModel.class, "clearParked", "clearParked()V", 0, 0, 7);
                        composer.updateRememberedValue(clearAction);
                    }
                    ComposeUtils.ShowChip(clear, (FloatSupplier) clearAction, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), R.drawable.g_trash, 0L, composer, 0, 16);
                    composer.endGroup(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState password = (MutableState) this.spot;
                MutableState confirmed = (MutableState) this.argument;
                ReadableState error = (MutableState) this.secondArgument;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    Modifier2 modifierE = androidx.compose.foundation.layout.a.e(MapUiUtilsKt.focusableModifierWith(modifierCompanion, MapUiUtilsKt.rememberSaveableState(composer)), 18.0F);
                    // A single column node holds the whole form, with children spaced 18 apart and
                    // aligned to the top; the last endGroup(true) closes it.
                    MeasurePolicy2 columnPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(18.0F), MutationPolicy.VERTICAL_TOP, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    CompositionContext compositionContext = composer.getCompositionContext();
                    Modifier2 columnModifier = LayoutHelper.materializeModifier(composer, modifierE);
                    ComposerStatics.INSTANCE.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNode.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Same node protocol as kind 1, with the property keys passed directly.
                    Updater.set(composer, ComposeNode.SetMeasurePolicy, columnPolicy);
                    Updater.set(composer, ComposeNode.SetCompositionContext, compositionContext);
                    ComposeNodeProperty setCompositeKeyHash = ComposeNode.SetCompositeKeyHash;
                    if (composer.inserting || !Equality.isEqual(composer.nextSlot(), keyHash)) {
                        CommonUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
                    }
                    Updater.set(composer, ComposeNode.SetModifier, columnModifier);
                    ComposeUtils.ShowText(viewModel.getString(R.string.delete_account_title), null, composer, 0, 2);
                    ComposeUtils.ShowCaption(viewModel.getString(R.string.delete_account_explain), null, composer, 0);
                    // The password is read during composition, so a change to the state recomposes
                    // this branch with the new value.
                    String passwordValue = (String) password.getValue();
                    Object passwordSetter = composer.nextSlot();
                    // Remembered with no changed key: the setter is built the first time the slot
                    // is empty and reused on every later composition.
                    if (passwordSetter == emptySlot) {
                        passwordSetter = new StateSetter(password, 11);
                        composer.updateRememberedValue(passwordSetter);
                    }
                    Function1 onPasswordChange = (Function1) passwordSetter;
                    String passwordLabel = viewModel.getString(R.string.password);
                    String showPassword = viewModel.getString(R.string.show_password);
                    String hidePassword = viewModel.getString(R.string.hide_password);
                    // Password field bound to the password state; HeaderEntry carries the show and
                    // hide labels.
                    ComposeUtils.ShowLabeledButton(passwordValue, onPasswordChange, passwordLabel, null, 7, true, true, false, null, null, 0, null,
                            new HeaderEntry(showPassword, hidePassword), composer, 1794096, 0, 3976);
                    String confirmText = viewModel.getString(R.string.delete_account_confirm);
                    // Unboxing requires the confirmed state to hold a non-null Boolean.
                    boolean zBooleanValue = (Boolean) confirmed.getValue();
                    Object confirmedSetter = composer.nextSlot();
                    // The confirmed setter follows the same build-once rule as the password
                    // setter.
                    if (confirmedSetter == emptySlot) {
                        confirmedSetter = new StateSetter(confirmed, 12);
                        composer.updateRememberedValue(confirmedSetter);
                    }
                    ComposeUtils.ShowActionDialog(confirmText, zBooleanValue, (Function1) confirmedSetter, null, composer, 384, 8);
                    String errorText = (String) error.getValue();
                    // The error text is optional: a null value opens an empty replaceable group,
                    // and a message opens one with SmallText under a different key; the single
                    // endGroup(false) closes either.
                    if (errorText == null) {
                        composer.startReplaceableGroup(1148529467);
                    } else {
                        composer.startReplaceableGroup(1148529468);
                        ScreenUtils.SmallText(errorText, composer, 0);
                    }
                    composer.endGroup(false);
                    String deleteAccount = viewModel.getString(R.string.delete_account);
                    boolean zChanged = composer.changed(viewModel);
                    Object deleteAction = composer.nextSlot();
                    // The delete handler receives the view model with the error and password
                    // states, but it is rebuilt only when the view model changes.
                    if (zChanged || deleteAction == emptySlot) {
                        deleteAction = new MapActions(viewModel, error, password, 6);
                        composer.updateRememberedValue(deleteAction);
                    }
                    FloatSupplier onDelete = (FloatSupplier) deleteAction;
                    // The same fill modifier is shared by the delete and cancel buttons.
                    FillElement fillElement = androidx.compose.foundation.layout.b.a;
                    // The fifth argument is true only when the box is confirmed and the password
                    // is non-empty, so confirmed with an empty password gives false; the sixth is
                    // the view model's busy flag.
                    ComposeUtils.ShowCountItem(deleteAccount, onDelete, fillElement, R.drawable.g_trash,
                            (Boolean) confirmed.getValue() && ((String) password.getValue()).length() > 0, viewModel.isBusy(), composer, 384, 0);
                    String cancel = viewModel.getString(R.string.cancel);
                    boolean zChanged2 = composer.changed(viewModel);
                    Object cancelAction = composer.nextSlot();
                    if (zChanged2 || cancelAction == emptySlot) {
                        // The cancel handler is keyed on the view model alone.
                        cancelAction = new ViewModelCallback(viewModel, 6);
                        composer.updateRememberedValue(cancelAction);
                    }
                    ComposeUtils.ShowChip(cancel, (FloatSupplier) cancelAction, fillElement, null, 0L, composer, 384, 24);
                    composer.endGroup(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
