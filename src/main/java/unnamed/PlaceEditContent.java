/*
 * Composes the place-marking form. It is a vertically scrolling column holding a title, a
 * road/business option selector and a horizontally scrolling row of place-type chips. Depending on
 * the flags, the column also holds a direction switch, a speed-limit stepper and, for new places,
 * business detail fields with a photo picker. A review hint ends the column, and a cancel/save
 * button row follows it. All editable values live in the state holders given to the constructor.
 * The callbacks built here capture those same holders, so edits, chip taps and the save action all
 * read and write one shared set of state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import core.mashi.app.R;

import java.util.List;

public final class PlaceEditContent implements ComposableContent2 {
    public final MapViewModel host;
    /**
     * The direction switch appears only for "fixed" with isNew false. equals is called on this
     * value, so it must not be null.
     */
    public final String mode;
    /**
     * Selects between two paths. A new place gets detail fields, a photo picker, place_review text
     * and a send-for-review label. An existing place gets mark_review text and an add-to-map
     * label.
     */
    public final boolean isNew;
    public final n31 directionState;
    public final boolean showSpeedLimit;
    public final PhotoPicker imageHolder;
    /**
     * Boolean holder. true selects option index 1 and the TYPE_KEYS-plus-"fuel_station" chip list;
     * false selects index 0 and PLACE_TYPES.
     */
    public final n31 filterState;
    /**
     * Holds the chosen place key as a String. Each chip compares its own key against this value.
     */
    public final n31 selectedType;
    public final Context context;
    public final bb1 speedLimitState;
    public final n31 nameState;
    public final n31 nameArState;
    public final n31 nameEnState;
    public final n31 phoneState;
    public final n31 websiteState;
    public final n31 noteState;
    /**
     * Holds a PhotoTag or null. Only the payload is shown, cast to Bitmap, and the clear action is
     * bound to this holder.
     */
    public final n31 photoState;
    /**
     * Boolean read as the photo picker's third argument. It is also ORed with host.isBusy() for
     * the save button.
     */
    public final n31 isBusiness;
    /**
     * Handed to the save action together with the form state. A change to it is one of the checks
     * that rebuild that action.
     */
    public final RouteOverlay onSave;

    public PlaceEditContent(MapViewModel host, String mode, boolean isNew, n31 directionState, boolean showSpeedLimit, PhotoPicker imageHolder, n31 filterState, n31 selectedType, Context context, bb1 speedLimitState, n31 nameState, n31 nameArState, n31 nameEnState, n31 phoneState, n31 websiteState, n31 noteState, n31 photoState, n31 isBusiness, RouteOverlay onSave) {
        this.host = host;
        this.mode = mode;
        this.isNew = isNew;
        this.directionState = directionState;
        this.showSpeedLimit = showSpeedLimit;
        this.imageHolder = imageHolder;
        this.filterState = filterState;
        this.selectedType = selectedType;
        this.context = context;
        this.speedLimitState = speedLimitState;
        this.nameState = nameState;
        this.nameArState = nameArState;
        this.nameEnState = nameEnState;
        this.phoneState = phoneState;
        this.websiteState = websiteState;
        this.noteState = noteState;
        this.photoState = photoState;
        this.isBusiness = isBusiness;
        this.onSave = onSave;
    }

    /**
     * The composer and the change mask arrive untyped, the mask as an Integer. The scope is used
     * only in the skip check.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        rr composer = (rr) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The same alignment value is used for both the chip row and the button row.
        VerticalAlignment measurePolicy = MutationPolicy.HORIZONTAL_START;
        // Composes the content unless nothing changed and the composer may skip this group.
        if ((((changed & 6) == 0 ? (composer.f(scope) ? 4 : 2) | changed : changed) & 19) != 18 || !composer.B()) {
            BoxWithConstraintsMeasurePolicy columnScroll = MapUiUtilsKt.rememberScroll(composer);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Scrolling comes first in the modifier chain, followed by a LayoutWeightElement of
            // 1.0 with fill set to false.
            Modifier2 scrollModifier = MapUiUtilsKt.verticalScroll(modifier, columnScroll).then(new LayoutWeightElement(1.0f, false));
            ColumnPolicy rowMeasurePolicy = np.a(CoroutineBuilders.TOP, MutationPolicy.VERTICAL_TOP, composer, 0);
            // Every layout node in this method follows one sequence: key hash and locals, the
            // modifier, the O branch, then measure policy, local map, key hash and modifier.
            // Copies of it below keep that order.
            int columnKeyHash = composer.P;
            jc1 columnLocals = composer.m();
            Modifier2 rowModifier = e01.W(composer, scrollModifier);
            NodeFactory factory = ComposeNodes.CONSTRUCTOR;
            composer.X();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.g0();
            }
            ae2.a(composer, ComposeNodes.SET_MEASURE_POLICY, rowMeasurePolicy);
            ae2.a(composer, ComposeNodes.SET_LOCAL_MAP, columnLocals);
            ComposeNodeProperty compositeKeyHash = ComposeNodes.SET_KEY_HASH;
            // The key hash is written only when composer.O is true or when the value read back
            // differs from the computed hash. If 42 is read back and 42 is computed, the write is
            // skipped.
            if (composer.O || !Equality.areEqual(composer.K(), Integer.valueOf(columnKeyHash))) {
                CommonUtils.reconcileKey(columnKeyHash, composer, columnKeyHash, compositeKeyHash);
            }
            ae2.a(composer, ComposeNodes.SET_MODIFIER, rowModifier);
            MapViewModel host = this.host;
            ComposeUtils.sectionTitle(host.getString(R.string.mark_place, new Object[0]), null, composer, 0, 2);
            PropertyFactory.spacer(composer, androidx.compose.foundation.layout.b.c(modifier, 10.0f));
            // The option order fixes the index mapping used below: index 0 is mark_road and index
            // 1 is mark_business.
            List typeOptions = MapUiUtilsKt.listOf(new String[] {host.getString(R.string.mark_road), host.getString(R.string.mark_business)});
            n31 filterState = this.filterState;
            // true maps to 1 and false to 0, so a business filter highlights the second option.
            int selectedIndex = ((Boolean) filterState.getValue()).booleanValue() ? 1 : 0;
            Object filterCallback = composer.K();
            n31 selectedTypeState = this.selectedType;
            fh1 empty = LayoutDefaults.EMPTY;
            // Built only when the value read back is LayoutDefaults.EMPTY, with no change check.
            // It therefore keeps the filterState and selectedType holders captured on the first
            // pass.
            if (filterCallback == empty) {
                filterCallback = new FilterChangeCallback(filterState, selectedTypeState, 0);
                composer.d0(filterCallback);
            }
            FuelComposables.optionSelector(typeOptions, selectedIndex, (kc0) filterCallback, composer, 384);
            PropertyFactory.spacer(composer, androidx.compose.foundation.layout.b.c(modifier, 10.0f));
            Modifier2 flowRowScroll = MapUiUtilsKt.horizontalScroll(MapUiUtilsKt.rememberScroll(composer));
            RowPolicy flowRowMeasurePolicy = HorizontalArrangement.rowPolicy(new DpValue(6.0f), measurePolicy, composer, 6);
            int flowRowKeyHash = composer.P;
            jc1 flowRowLocals = composer.m();
            Modifier2 flowRowModifier = e01.W(composer, flowRowScroll);
            composer.X();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.g0();
            }
            ae2.a(composer, ComposeNodes.SET_MEASURE_POLICY, flowRowMeasurePolicy);
            ae2.a(composer, ComposeNodes.SET_LOCAL_MAP, flowRowLocals);
            if (composer.O || !Equality.areEqual(composer.K(), Integer.valueOf(flowRowKeyHash))) {
                CommonUtils.reconcileKey(flowRowKeyHash, composer, flowRowKeyHash, compositeKeyHash);
            }
            ae2.a(composer, ComposeNodes.SET_MODIFIER, flowRowModifier);
            composer.U(264668345);
            // With the filter on, the list is MarkerRegistry.TYPE_KEYS with "fuel_station"
            // appended as a new list; with it off, the list is ReportComposables.PLACE_TYPES.
            List<String> list = ((Boolean) filterState.getValue()).booleanValue() ? kotlin.collections.CollectionsKt.plus(MarkerRegistry.TYPE_KEYS, "fuel_station") : ReportComposables.PLACE_TYPES;
            Context context = this.context;
            for (String placeKey : list) {
                // Profile and language are read again for every key, so chip labels follow their
                // current values.
                SettingsProfile profile = host.getProfile();
                String language = host.getLanguage();
                String label = MarkerRegistry.labelFor(context, placeKey, profile, language);
                // A chip shows as selected only when the stored key equals its own. If the stored
                // key is "x", exactly the chips whose key is "x" are marked.
                boolean selected = Equality.areEqual((String) selectedTypeState.getValue(), placeKey);
                boolean keyChanged = composer.f(placeKey);
                Object selectCallback = composer.K();
                // Besides the EMPTY case, this callback is also rebuilt whenever
                // composer.f(placeKey) returns true. The new TypeSelectCallback captures the
                // current placeKey and the selectedType holder.
                if (keyChanged || selectCallback == empty) {
                    selectCallback = new TypeSelectCallback(placeKey, selectedTypeState, 0);
                    composer.d0(selectCallback);
                }
                FloatSupplier click = (FloatSupplier) selectCallback;
                Integer icon = MarkerRegistry.typeOf(placeKey).icon;
                // The colour combines the ParkingLot value read through ThemeColors.LOCAL with the
                // key's registry colour, and the result is wrapped in a ColorValue for the chip.
                long markerColor = ThemeColors.resolve((ParkingLot) composer.k(ThemeColors.LOCAL), MarkerRegistry.colorFor(placeKey));
                ComposeUtils.chip(label, selected, click, icon, new ColorValue(markerColor), composer, 0, 0);
            }
            composer.p(false);
            composer.p(true);
            String mode = this.mode;
            boolean isNew = this.isNew;
            n31 directionState = this.directionState;
            // Only an existing place in "fixed" mode gets the switch. Mode "fixed" with isNew
            // false shows it; any other mode, or a new place, takes the branch that emits nothing.
            if (!mode.equals("fixed") || isNew) {
                composer.U(1635698924);
                composer.p(false);
            } else {
                composer.U(1635575916);
                String directionLabel = host.getString(R.string.my_direction_only);
                boolean directionOnly = ((Boolean) directionState.getValue()).booleanValue();
                boolean directionChanged = composer.f(directionState);
                Object directionToggle = composer.K();
                // The StateSetter tag (2 here, 3 to 8 for the text fields) is passed through as
                // given. Each call site pairs one holder with its own tag, so keep them together
                // when editing.
                if (directionChanged || directionToggle == empty) {
                    directionToggle = new StateSetter(directionState, 2);
                    composer.d0(directionToggle);
                }
                ComposeUtils.switchRow(directionLabel, directionOnly, (kc0) directionToggle, R.drawable.g_nav, composer, 0, 0);
                composer.p(false);
            }
            boolean showSpeedLimit = this.showSpeedLimit;
            bb1 speedLimitState = this.speedLimitState;
            // The speed-limit row holds a label, a "−" step button, a box sized with b.k(76.0f)
            // containing the sign, and a "+" step button. The row uses SPACE_BETWEEN arrangement.
            if (showSpeedLimit) {
                composer.U(1635737612);
                RowPolicy colMeasurePolicy = HorizontalArrangement.rowPolicy(CoroutineBuilders.SPACE_BETWEEN, MutationPolicy.HORIZONTAL_CENTER, composer, 48);
                int speedRowKeyHash = composer.P;
                jc1 compositionContext = composer.m();
                Modifier2 colModifier = e01.W(composer, modifier);
                NodeFactory constructor = ComposeNodes.CONSTRUCTOR;
                composer.X();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.g0();
                }
                ComposeNodeProperty setAlignment = ComposeNodes.SET_MEASURE_POLICY;
                ae2.a(composer, setAlignment, colMeasurePolicy);
                ComposeNodeProperty setCompositionContext = ComposeNodes.SET_LOCAL_MAP;
                ae2.a(composer, setCompositionContext, compositionContext);
                ComposeNodeProperty col1 = ComposeNodes.SET_KEY_HASH;
                if (composer.O || !Equality.areEqual(composer.K(), Integer.valueOf(speedRowKeyHash))) {
                    CommonUtils.reconcileKey(speedRowKeyHash, composer, speedRowKeyHash, col1);
                }
                ComposeNodeProperty setModifier = ComposeNodes.SET_MODIFIER;
                ae2.a(composer, setModifier, colModifier);
                l32.b(host.getString(R.string.speed_limit), l80.a(modifier, 1.0f), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, a72.d, composer, 0, 0, 65532);
                Object decrement = composer.K();
                // Both step callbacks are built once, on EMPTY, with no change check. The "−"
                // button gets SpeedLimitStep tag 0 and the "+" button tag 1, both bound to
                // speedLimitState.
                if (decrement == empty) {
                    decrement = new SpeedLimitStep(speedLimitState, 0);
                    composer.d0(decrement);
                }
                ReportComposables.stepButton("−", (FloatSupplier) decrement, composer, 54);
                Modifier2 boxModifier = androidx.compose.foundation.layout.b.k(76.0f);
                MeasurePolicy2 boxMeasurePolicy = ki.e(MutationPolicy.CENTER, false);
                int boxKeyHash = composer.P;
                jc1 compositionContext2 = composer.m();
                Modifier2 boxModifierFinal = e01.W(composer, boxModifier);
                composer.X();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.g0();
                }
                ae2.a(composer, setAlignment, boxMeasurePolicy);
                ae2.a(composer, setCompositionContext, compositionContext2);
                if (composer.O || !Equality.areEqual(composer.K(), Integer.valueOf(boxKeyHash))) {
                    CommonUtils.reconcileKey(boxKeyHash, composer, boxKeyHash, col1);
                }
                ae2.a(composer, setModifier, boxModifierFinal);
                // The sign reads speedLimitState.h() on every pass and is drawn with the host's
                // current language at a size of 48.0.
                ComposeUtils.speedLimitSign(speedLimitState.h(), host.getLanguage(), 48.0f, composer, 384, 0);
                composer.p(true);
                Object increment = composer.K();
                if (increment == empty) {
                    increment = new SpeedLimitStep(speedLimitState, 1);
                    composer.d0(increment);
                }
                ReportComposables.stepButton("+", (FloatSupplier) increment, composer, 54);
                composer.p(true);
                composer.p(false);
            } else {
                composer.U(1636198892);
                composer.p(false);
            }
            n31 nameState = this.nameState;
            n31 nameArState = this.nameArState;
            n31 nameEnState = this.nameEnState;
            n31 phoneState = this.phoneState;
            n31 websiteState = this.websiteState;
            n31 noteState = this.noteState;
            n31 photoState = this.photoState;
            n31 isBusiness = this.isBusiness;
            // The detail section is built for new places only. An existing place goes straight
            // from the speed row to the review hint.
            if (isNew) {
                composer.U(1636264891);
                PropertyFactory.spacer(composer, androidx.compose.foundation.layout.b.c(modifier, 8.0f));
                String businessHelp = host.getString(R.string.business_help, new Object[0]);
                boolean hostChanged = composer.h(host);
                Object contactAction = composer.K();
                // Bound to host.businessContact(). It is rebuilt with the current host when
                // composer.h(host) returns true, and on EMPTY.
                if (hostChanged || contactAction == empty) {
                    contactAction = new BoundMethodReference(0, host, MapViewModel.class, "businessContact", "businessContact()V", 0, 0, 9);
                    composer.d0(contactAction);
                }
                FloatSupplier click2 = (FloatSupplier) ((sc0) contactAction);
                FillElement fillWidth = androidx.compose.foundation.layout.b.a;
                ComposeUtils.outlinedButton(businessHelp, click2, fillWidth, R.drawable.g_globe, 0L, composer, 384, 16);
                PropertyFactory.spacer(composer, androidx.compose.foundation.layout.b.c(modifier, 8.0f));
                String nameText = (String) nameState.getValue();
                Object nameSetter = composer.K();
                // The six text-field setters are built once on EMPTY, with no change check. Each
                // keeps the holder it captured on the first pass, so replacing a holder instance
                // later does not reach them.
                if (nameSetter == empty) {
                    nameSetter = new StateSetter(nameState, 3);
                    composer.d0(nameSetter);
                }
                kc0 onValueChange = (kc0) nameSetter;
                String nameArLabel = host.getString(R.string.name_ar);
                ComposeUtils.textField(nameText, onValueChange, nameArLabel, null, 0, false, false, false, null, null, 0, null, null, composer, 48, 0, 8184);
                PropertyFactory.spacer(composer, androidx.compose.foundation.layout.b.c(modifier, 8.0f));
                String nameArText = (String) nameArState.getValue();
                Object nameArSetter = composer.K();
                if (nameArSetter == empty) {
                    nameArSetter = new StateSetter(nameArState, 4);
                    composer.d0(nameArSetter);
                }
                kc0 onValueChange2 = (kc0) nameArSetter;
                String nameKuLabel = host.getString(R.string.name_ku, new Object[0]);
                ComposeUtils.textField(nameArText, onValueChange2, nameKuLabel, null, 0, false, false, false, null, null, 0, null, null, composer, 48, 0, 8184);
                PropertyFactory.spacer(composer, androidx.compose.foundation.layout.b.c(modifier, 8.0f));
                String nameEnText = (String) nameEnState.getValue();
                Object nameEnSetter = composer.K();
                if (nameEnSetter == empty) {
                    nameEnSetter = new StateSetter(nameEnState, 5);
                    composer.d0(nameEnSetter);
                }
                kc0 onValueChange3 = (kc0) nameEnSetter;
                String nameEnLabel = host.getString(R.string.name_en, new Object[0]);
                ComposeUtils.textField(nameEnText, onValueChange3, nameEnLabel, null, 0, false, true, false, null, null, 0, null, null, composer, 1572912, 0, 8120);
                PropertyFactory.spacer(composer, androidx.compose.foundation.layout.b.c(modifier, 8.0f));
                String phoneText = (String) phoneState.getValue();
                Object phoneSetter = composer.K();
                if (phoneSetter == empty) {
                    phoneSetter = new StateSetter(phoneState, 6);
                    composer.d0(phoneSetter);
                }
                kc0 onValueChange4 = (kc0) phoneSetter;
                String phoneLabel = host.getString(R.string.phone, new Object[0]);
                ComposeUtils.textField(phoneText, onValueChange4, phoneLabel, null, 4, false, true, false, null, null, 0, null, null, composer, 1597488, 0, 8104);
                PropertyFactory.spacer(composer, androidx.compose.foundation.layout.b.c(modifier, 8.0f));
                String websiteText = (String) websiteState.getValue();
                Object websiteSetter = composer.K();
                if (websiteSetter == empty) {
                    websiteSetter = new StateSetter(websiteState, 7);
                    composer.d0(websiteSetter);
                }
                kc0 onValueChange5 = (kc0) websiteSetter;
                String websiteLabel = host.getString(R.string.website_label, new Object[0]);
                ComposeUtils.textField(websiteText, onValueChange5, websiteLabel, null, 5, false, true, false, null, null, 0, null, null, composer, 1597488, 0, 8104);
                PropertyFactory.spacer(composer, androidx.compose.foundation.layout.b.c(modifier, 8.0f));
                String noteText = (String) noteState.getValue();
                Object noteSetter = composer.K();
                if (noteSetter == empty) {
                    noteSetter = new StateSetter(noteState, 8);
                    composer.d0(noteSetter);
                }
                kc0 onValueChange6 = (kc0) noteSetter;
                String noteLabel = host.getString(R.string.note_label, new Object[0]);
                ComposeUtils.textField(noteText, onValueChange6, noteLabel, null, 0, false, false, false, null, null, 0, null, null, composer, 12582960, 0, 8056);
                PropertyFactory.spacer(composer, androidx.compose.foundation.layout.b.c(modifier, 10.0f));
                PhotoTag photoTag = (PhotoTag) photoState.getValue();
                // A null PhotoTag gives a null bitmap. Otherwise payload is cast to Bitmap, and
                // any other type stored there throws ClassCastException.
                Bitmap bitmap = photoTag != null ? (Bitmap) photoTag.payload : null;
                boolean busy = ((Boolean) isBusiness.getValue()).booleanValue();
                PhotoPicker photoPicker = this.imageHolder;
                boolean pickerChanged = composer.h(photoPicker);
                Object pickAction = composer.K();
                // The pick action is rebuilt with the current imageHolder when
                // composer.h(photoPicker) returns true. The clear action below is a StateClearer
                // on photoState, built once.
                if (pickerChanged || pickAction == empty) {
                    pickAction = new PickerAction(photoPicker, 1);
                    composer.d0(pickAction);
                }
                FloatSupplier click3 = (FloatSupplier) pickAction;
                Object clearAction = composer.K();
                if (clearAction == empty) {
                    clearAction = new StateClearer(photoState, 3);
                    composer.d0(clearAction);
                }
                FloatSupplier clear = (FloatSupplier) clearAction;
                ReportComposables.photoPicker(host, bitmap, busy, click3, clear, composer, 24584);
                composer.p(false);
            } else {
                composer.U(1637511308);
                composer.p(false);
            }
            PropertyFactory.spacer(composer, androidx.compose.foundation.layout.b.c(modifier, 10.0f));
            // New places show place_review. Existing ones show mark_review formatted with the
            // profile's level and the language, falling back to 3 when there is no profile. For
            // example, a profile at level 2 gives formatArgs(2, language).
            String reviewText;
            if (isNew) {
                reviewText = host.getString(R.string.place_review);
            } else {
                SettingsProfile profile = host.getProfile();
                reviewText = host.getString(R.string.mark_review, MutationPolicy.formatArgs(profile != null ? profile.level : 3, host.getLanguage()));
            }
            ComposeUtils.hintText(reviewText, null, composer, 0);
            composer.p(true);
            PropertyFactory.spacer(composer, androidx.compose.foundation.layout.b.c(modifier, 14.0f));
            RowPolicy buttonRowMeasurePolicy = HorizontalArrangement.rowPolicy(new DpValue(10.0f), measurePolicy, composer, 6);
            int buttonRowKeyHash = composer.P;
            jc1 buttonRowLocals = composer.m();
            Modifier2 buttonRowModifier = e01.W(composer, modifier);
            NodeFactory constructor2 = ComposeNodes.CONSTRUCTOR;
            composer.X();
            if (composer.O) {
                composer.l(constructor2);
            } else {
                composer.g0();
            }
            ae2.a(composer, ComposeNodes.SET_MEASURE_POLICY, buttonRowMeasurePolicy);
            ae2.a(composer, ComposeNodes.SET_LOCAL_MAP, buttonRowLocals);
            if (composer.O || !Equality.areEqual(composer.K(), Integer.valueOf(buttonRowKeyHash))) {
                CommonUtils.reconcileKey(buttonRowKeyHash, composer, buttonRowKeyHash, ComposeNodes.SET_KEY_HASH);
            }
            ae2.a(composer, ComposeNodes.SET_MODIFIER, buttonRowModifier);
            String cancelLabel = host.getString(R.string.cancel);
            boolean hostChanged2 = composer.h(host);
            Object cancelAction = composer.K();
            if (hostChanged2 || cancelAction == empty) {
                // HostAction tag 21 on host. It is rebuilt with the current host when
                // composer.h(host) returns true.
                cancelAction = new HostAction(host, 21);
                composer.d0(cancelAction);
            }
            FloatSupplier click4 = (FloatSupplier) cancelAction;
            Modifier2 cancelModifier = l80.a(modifier, 1.0f);
            ComposeUtils.outlinedButton(cancelLabel, click4, cancelModifier, null, 0L, composer, 0, 24);
            // A new place is labelled send_for_review; an existing one add_to_map.
            String saveLabel = host.getString(isNew ? R.string.send_for_review : R.string.add_to_map);
            RouteOverlay onSave = this.onSave;
            // The single | operators make all six checks run on every pass with no short-circuit.
            // Only mode, onSave, host, directionState, isNew and showSpeedLimit are checked. The
            // other holders passed to SnapToRoadAction stay as captured when it was last built.
            boolean saveInputsChanged = composer.f(mode) | composer.h(onSave) | composer.h(host) | composer.f(directionState) | composer.g(isNew) | composer.g(showSpeedLimit);
            Object saveAction = composer.K();
            if (saveInputsChanged || saveAction == empty) {
                saveAction = new SnapToRoadAction(mode, onSave, host, isNew, showSpeedLimit, directionState, nameState, nameArState, nameEnState, phoneState, websiteState, noteState, selectedTypeState, speedLimitState, photoState);
                composer.d0(saveAction);
            }
            // The boolean after false is true while either host.isBusy() or the isBusiness holder
            // is true, and both are read on every pass.
            ComposeUtils.primaryButton(saveLabel, (FloatSupplier) saveAction, l80.a(modifier, 1.4f), R.drawable.g_check, false, host.isBusy() || ((Boolean) isBusiness.getValue()).booleanValue(), composer, 0, 16);
            composer.p(true);
        } else {
            composer.P();
        }
        return l82.a;
    }
}
