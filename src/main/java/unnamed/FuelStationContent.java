/*
 * Builds the fuel-finder screens on a composer: two titled screens, a row per station, a per-fuel
 * price card and the price editor that card opens. Each function folds its arguments into a $dirty
 * bitmask and gets AppColors from CompositionLocals.LocalAppColors. It keeps click lambdas in
 * composer slots, rebuilding one only when the slot holds the mr.a marker or a parameter it
 * captures is flagged. StationPriceCard owns an isEditing flag and nests PriceEditor, whose submit
 * callback is a PriceEditorCallback bound to the station and fuel type. Each function except
 * content ends by storing a block built from its own arguments on any scope t() returns.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import core.mashi.app.R;

/**
 * Holds only static members and is declared abstract, so it cannot be instantiated itself.
 */
public abstract class FuelStationContent {

    public static final long tealColor = cx.c(4279878304L);

    /**
     * Passes the fuel_finder title, a back lambda CloseClick(viewModel, 3) and a FinderBody
     * content block to ir1.b; FinderBody captures viewModel, the current time in seconds and the
     * colors.
     */
    public static final void FuelFinderScreen(MapViewModel viewModel, rr $composer, int $changed) {
        $composer.V(-1604911189);
        // The low three bits are the viewModel slot: 4 when h(viewModel) is true, 2 otherwise,
        // OR'ed with the caller's $changed flags.
        int $dirty = ($composer.h(viewModel) ? 4 : 2) | $changed;
        // ($dirty & 3) == 2 needs bit 1 set and bit 0 clear, which the slot value 2 gives when
        // $changed adds no bit 0; only then, and if B() is true, is the body passed over for P().
        if (($dirty & 3) == 2 && $composer.B()) {
            $composer.P();
        } else {
            AppColors colors = (AppColors) $composer.k(CompositionLocals.LocalAppColors);
            Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
            // Whole seconds since the epoch, truncated: 5,999 ms gives 5. It is recomputed on
            // every run of the body and handed to FinderBody.
            long now = System.currentTimeMillis() / 1000L;
            String title = viewModel.getString(R.string.fuel_finder);
            // The back lambda is rebuilt when the viewModel slot reads exactly 4 or h(viewModel)
            // is true; otherwise the stored one is reused.
            boolean invalid = ($dirty & 0xe) == 4 || $composer.h(viewModel);
            Object onBack = $composer.K();
            if (invalid || onBack == mr.a) {
                onBack = new CloseClick(viewModel, 3);
                $composer.d0(onBack);
            }
            ir1.b(title, (ic0) onBack, null, wm0.U(-370070436, new FinderBody(viewModel, now, colors), $composer), $composer, 3072, 4);
        }
        // Runs after either branch: when t() returns a scope, its d field gets a ScreenBlock with
        // the same viewModel and $changed, variant 1.
        yh1 scope = $composer.t();
        if (scope != null) {
            scope.d = new ScreenBlock(viewModel, $changed, 1);
        }
    }

    /**
     * Shows a hint, then a row of a minus button, the price field and a plus button, then a send
     * button. The price lives only as text; it is parsed on each run and checked against a range,
     * and the parsed value, possibly null, is what the buttons capture.
     */
    public static final void PriceEditor(MapViewModel viewModel, int initialPrice, kc0 onSubmit, rr $composer, int $changed) {
        $composer.V(1643297555);
        // Three slots of three bits: viewModel 4 or 2, initialPrice 32 or 16, onSubmit 256 or 128.
        int $dirty = $changed | ($composer.h(viewModel) ? 4 : 2) | ($composer.d(initialPrice) ? 32 : 16) | ($composer.h(onSubmit) ? 256 : 128);
        // 0x93 keeps bits 0, 1, 4 and 7; 146 is 2 + 16 + 128, so the check holds when every slot
        // took its lower value and $changed adds no masked bit.
        if (($dirty & 0x93) == 146 && $composer.B()) {
            $composer.P();
        } else {
            AppColors colors = (AppColors) $composer.k(CompositionLocals.LocalAppColors);
            Object remembered = $composer.K();
            fh1 empty = mr.a;
            // The text state is created only when the slot holds the mr.a marker, so initialPrice
            // seeds the field once. A later, different initialPrice does not replace the text
            // already held.
            if (remembered == empty) {
                // Zero or negative prices start an empty field: initialPrice 0 gives "", 1250
                // gives "1250".
                remembered = ml.j0(initialPrice > 0 ? String.valueOf(initialPrice) : "", fh1.n);
                $composer.d0(remembered);
            }
            n31 priceText = (n31) remembered;
            // Text that is not a whole int, such as "" or "12a", parses to null and is invalid.
            // The range check admits 100 through 3000 inclusive: 99 and 3001 fail, 3000 passes.
            Integer priceValue = kotlin.text.StringsKt.toIntOrNull((String) priceText.getValue());
            // accepted price range
            boolean isValid = priceValue != null && 100 <= priceValue.intValue() && priceValue.intValue() < 3001;
            l11 modifierCompanion = l11.a;
            o11 columnModifier = androidx.compose.foundation.layout.a.i(modifierCompanion, 0.0F, 10.0F, 0.0F, 0.0F, 13);
            pp columnPolicy = np.a(new he(8.0F), qd0.s, $composer, 6);
            int keyHash = $composer.P;
            jc1 localMap = $composer.m();
            o11 materialized = e01.W($composer, columnModifier);
            jr.b.getClass();
            zr factory = ir.b;
            // Opens the column node: l(factory) when O is true, g0() otherwise. Measure policy,
            // local map, key hash and modifier are then applied in that order, and the p(true)
            // after the send button closes it.
            $composer.X();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            g9 setMeasurePolicy = ir.f;
            ae2.a($composer, setMeasurePolicy, columnPolicy);
            g9 setLocalMap = ir.e;
            ae2.a($composer, setLocalMap, localMap);
            g9 setKeyHash = ir.g;
            // The key hash is written only when O is true or the value read back differs from
            // keyHash.
            if ($composer.O || !tk0.r($composer.K(), keyHash)) {
                u1.r(keyHash, $composer, keyHash, setKeyHash);
            }
            g9 setModifier = ir.d;
            ae2.a($composer, setModifier, materialized);
            String hint = viewModel.getString(R.string.price_hint);
            b42 smallStyle = a72.f;
            l32.b(hint, null, colors.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, smallStyle, $composer, 0, 0, 65530);
            ph centerVertically = qd0.q;
            pn1 rowPolicy = nn1.b(new he(8.0F), centerVertically, $composer, 54);
            int rowKeyHash = $composer.P;
            jc1 rowLocalMap = $composer.m();
            o11 rowMaterialized = e01.W($composer, modifierCompanion);
            // Nested row, opened with the same steps as the column and closed by the p(true) right
            // after the plus button.
            $composer.X();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            ae2.a($composer, setMeasurePolicy, rowPolicy);
            ae2.a($composer, setLocalMap, rowLocalMap);
            if ($composer.O || !tk0.r($composer.K(), rowKeyHash)) {
                u1.r(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            ae2.a($composer, setModifier, rowMaterialized);
            // The decrement lambda is rebuilt when f(priceValue) is true or the initialPrice slot
            // reads 32 under mask 0x70. It is ZoomAdjuster variant 0, capturing the parsed value,
            // initialPrice and the text state.
            boolean priceChanged = $composer.f(priceValue);
            int initialPriceDirty = $dirty & 0x70;
            boolean invalidDecrement = priceChanged | initialPriceDirty == 32;
            Object decrement = $composer.K();
            if (invalidDecrement || decrement == empty) {
                decrement = new ZoomAdjuster(priceValue, initialPrice, priceText, 0);
                $composer.d0(decrement);
            }
            ActionButton("\u2212", (ic0) decrement, $composer, 6);
            // The field between the buttons is a PriceRow given colors, isValid and the text
            // state, passed to z71.a with as.l.a(wn0.Ltr).
            z71.a(as.l.a(wn0.Ltr), wm0.U(1542743981, new PriceRow(colors, isValid, priceText, 0), $composer), $composer, 56);
            // f(priceValue) is checked again for this lambda on its own; the increment uses
            // ZoomAdjuster variant 1 with the same captures.
            boolean invalidIncrement = $composer.f(priceValue) | initialPriceDirty == 32;
            Object increment = $composer.K();
            if (invalidIncrement || increment == empty) {
                increment = new ZoomAdjuster(priceValue, initialPrice, priceText, 1);
                $composer.d0(increment);
            }
            ActionButton("+", (ic0) increment, $composer, 6);
            // Closes the row, so the send button below lands in the column.
            $composer.p(true);
            String send = viewModel.getString(R.string.send);
            // The send lambda is rebuilt when f(priceValue) is true or the onSubmit slot reads 256
            // under mask 0x380. GoHereClick variant 0 captures the parsed value, which may be
            // null, and onSubmit.
            boolean invalidSend = $composer.f(priceValue) | ($dirty & 0x380) == 256;
            Object onSend = $composer.K();
            if (invalidSend || onSend == empty) {
                onSend = new GoHereClick(0, priceValue, onSubmit);
                $composer.d0(onSend);
            }
            // isValid and viewModel.isBusy() are both handed to k72.s with the g_check icon.
            k72.s(send, (ic0) onSend, androidx.compose.foundation.layout.b.a, R.drawable.g_check, isValid, viewModel.isBusy(), $composer, 384, 0);
            $composer.p(true);
        }
        yh1 scope = $composer.t();
        if (scope != null) {
            // DispatchingAction variant 3 carries all three arguments plus $changed for the scope.
            scope.d = new DispatchingAction(viewModel, initialPrice, onSubmit, $changed, 3);
        }
    }

    /**
     * Shows one fuel type of a station in a padded column. It has a row with an info column, a
     * price column and a toggle, and under it the PriceEditor while editing. now minus
     * myPrice.reportedAt is the elapsed value formatted by ml.F.
     */
    public static final void StationPriceCard(MapViewModel viewModel, int stationId, String type, PriceEntry myPrice, Integer official, long now, rr $composer, int $changed) {
        $composer.V(638968350);
        // Six slots of three bits: viewModel 4/2, stationId 32/16, type 256/128, myPrice
        // 2048/1024, official 16384/8192, now 131072/65536.
        int $dirty = $changed | ($composer.h(viewModel) ? 4 : 2) | ($composer.d(stationId) ? 32 : 16) | ($composer.f(type) ? 256 : 128) | ($composer.f(myPrice) ? 2048 : 1024)
                | ($composer.f(official) ? 16384 : 8192) | ($composer.e(now) ? 131072 : 65536);
        // 0x12493 keeps bit 0 plus bits 1, 4, 7, 10, 13 and 16; 74898 is 2+16+128+1024+8192+65536,
        // the sum of all six lower slot values.
        if ((0x12493 & $dirty) == 74898 && $composer.B()) {
            $composer.P();
        } else {
            AppColors colors = (AppColors) $composer.k(CompositionLocals.LocalAppColors);
            Object remembered = $composer.K();
            fh1 empty = mr.a;
            // isEditing starts false and is created only on the marker, so it keeps its value
            // across runs with new arguments.
            if (remembered == empty) {
                remembered = ml.j0(Boolean.FALSE, fh1.n);
                $composer.d0(remembered);
            }
            n31 isEditing = (n31) remembered;
            o11 cardModifier = androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.b.a, 16.0F, 12.0F);
            fe top = jz0.d;
            oh start = qd0.s;
            pp columnPolicy = np.a(top, start, $composer, 0);
            int keyHash = $composer.P;
            jc1 localMap = $composer.m();
            o11 materialized = e01.W($composer, cardModifier);
            jr.b.getClass();
            zr factory = ir.b;
            $composer.X();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            g9 setMeasurePolicy = ir.f;
            ae2.a($composer, setMeasurePolicy, columnPolicy);
            g9 setLocalMap = ir.e;
            ae2.a($composer, setLocalMap, localMap);
            g9 setKeyHash = ir.g;
            if ($composer.O || !tk0.r($composer.K(), keyHash)) {
                u1.r(keyHash, $composer, keyHash, setKeyHash);
            }
            g9 setModifier = ir.d;
            ae2.a($composer, setModifier, materialized);
            ph centerVertically = qd0.q;
            // The outer row holds the info column, the price column, a spacer and the toggle box,
            // and is closed by the second p(true) after the icon.
            pn1 rowPolicy = nn1.b(jz0.b_2, centerVertically, $composer, 48);
            int rowKeyHash = $composer.P;
            jc1 rowLocalMap = $composer.m();
            l11 modifierCompanion = l11.a;
            o11 rowMaterialized = e01.W($composer, modifierCompanion);
            $composer.X();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            ae2.a($composer, setMeasurePolicy, rowPolicy);
            ae2.a($composer, setLocalMap, rowLocalMap);
            if ($composer.O || !tk0.r($composer.K(), rowKeyHash)) {
                u1.r(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            ae2.a($composer, setModifier, rowMaterialized);
            o11 weighted = l80.a(modifierCompanion, 1.0F);
            pp infoPolicy = np.a(top, start, $composer, 0);
            int infoKeyHash = $composer.P;
            jc1 infoLocalMap = $composer.m();
            o11 infoMaterialized = e01.W($composer, weighted);
            $composer.X();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            ae2.a($composer, setMeasurePolicy, infoPolicy);
            ae2.a($composer, setLocalMap, infoLocalMap);
            if ($composer.O || !tk0.r($composer.K(), infoKeyHash)) {
                u1.r(infoKeyHash, $composer, infoKeyHash, setKeyHash);
            }
            ae2.a($composer, setModifier, infoMaterialized);
            l32.b(viewModel.getString(ml.T(type)), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    b42.a(a72.b, 0L, a72.d.a.b, null, null, 0L, 0, 0L, null, 16777213), $composer, 0, 0, 65534);
            String summary;
            // Without a report the summary is price_none; otherwise it is built from the
            // reported-ago text and an optional agreement text.
            if (myPrice == null) {
                summary = viewModel.getString(R.string.price_none);
            } else {
                String reported = viewModel.getString(R.string.reported_ago, ml.F(viewModel, now - myPrice.reportedAt));
                int agreeCount = myPrice.agreeCount;
                // The agreement entry is null unless agreeCount exceeds 1. With 1, the array holds
                // only the reported-ago text and null; with 3, it adds price_agree with 3
                // formatted for the language. The array goes to ro.l0 with the viewModel
                // separator.
                summary = ro.l0(te.p0(new String[]{reported, agreeCount > 1 ? viewModel.getString(R.string.price_agree, qd0.t(agreeCount, viewModel.getLanguage())) : null}),
                        viewModel.getSeparator(), null, null, null, 62);
            }
            b42 smallStyle = a72.f;
            l32.b(summary, null, colors.mutedText, 0L, 0L, null, 0L, 0, false, 0, 0, smallStyle, $composer, 0, 0, 65530);
            // The official price line appears only without a user report; with both missing,
            // neither it nor the difference line is shown.
            if (myPrice == null && official != null) {
                // Each branch opens one group with its own key and the shared p(false) after them
                // closes it, so the group count is the same either way.
                $composer.U(-946534189);
                l32.b(viewModel.getString(R.string.price_official, qd0.t(official, viewModel.getLanguage())), null, colors.secondaryText, 0L, 0L, null, 0L, 0, false, 0,
                        0, smallStyle, $composer, 0, 0, 65530);
            } else {
                $composer.U(-946440972);
            }
            $composer.p(false);
            if (myPrice != null) {
                int reportedPrice = myPrice.price;
                // No official price, or a report equal to it, shows nothing here.
                if (official != null && reportedPrice != official.intValue()) {
                    $composer.U(-946359256);
                    // diff = reported - official: 1250 against 1000 gives 250 and price_over; 900
                    // against 1000 gives -100 and price_under with 100.
                    int diff = reportedPrice - official.intValue();
                    l32.b(viewModel.getString(diff > 0 ? R.string.price_over : R.string.price_under, qd0.t(Math.abs(diff), viewModel.getLanguage())), null,
                            colors.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, smallStyle, $composer, 0, 0, 65530);
                    $composer.p(false);
                } else {
                    $composer.U(-946132460);
                    $composer.p(false);
                }
            } else {
                $composer.U(-946132460);
                $composer.p(false);
            }
            $composer.p(true);
            // The price column, with the reported price and the iqd_l unit, exists only when there
            // is a report.
            if (myPrice != null) {
                $composer.U(-942572072);
                pp pricePolicy = np.a(top, qd0.u, $composer, 48);
                int priceKeyHash = $composer.P;
                jc1 priceLocalMap = $composer.m();
                o11 priceMaterialized = e01.W($composer, modifierCompanion);
                $composer.X();
                if ($composer.O) {
                    $composer.l(factory);
                } else {
                    $composer.g0();
                }
                ae2.a($composer, setMeasurePolicy, pricePolicy);
                ae2.a($composer, setLocalMap, priceLocalMap);
                if ($composer.O || !tk0.r($composer.K(), priceKeyHash)) {
                    u1.r(priceKeyHash, $composer, priceKeyHash, setKeyHash);
                }
                ae2.a($composer, setModifier, priceMaterialized);
                String priceLabel = qd0.t(myPrice.price, viewModel.getLanguage());
                b42 displayStyle = a72.c;
                long fontSize = displayStyle.a.b;
                ml.I(fontSize);
                // price shown at three quarters of the display size
                l32.b(priceLabel, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        b42.a(displayStyle, 0L, ml.m0(g42.c(fontSize) * 0.75F, fontSize & 0xff00000000L), null, null, 0L, 0, 0L, null,
                        16777213), $composer, 0, 0, 65534);
                l32.b(viewModel.getString(R.string.iqd_l), null, colors.mutedText, 0L, 0L, null, 0L, 0, false, 0, 0, smallStyle, $composer, 0, 0, 65530);
                // p(true) ends the price column, then p(false) ends the group opened with key
                // -942572072.
                $composer.p(true);
                $composer.p(false);
            } else {
                $composer.U(845271326);
                $composer.p(false);
            }
            cx.g($composer, androidx.compose.foundation.layout.b.k(10.0F));
            o11 toggleBackground = androidx.compose.foundation.a.a(k72.Q(androidx.compose.foundation.layout.b.h(modifierCompanion, 44.0F), sm1.a),
                    colors.surface, cx.m);
            // The viewModel slot bits, reused by the semantics and editor callback checks and
            // passed down to PriceEditor.
            int viewModelDirty = $dirty & 0xe;
            boolean invalidSemantics = viewModelDirty == 4 || $composer.h(viewModel);
            Object semantics = $composer.K();
            // ToggleClick variant 5 is rebuilt only when the viewModel is flagged.
            if (invalidSemantics || semantics == empty) {
                semantics = new ToggleClick(viewModel, 5);
                $composer.d0(semantics);
            }
            o11 semanticsModifier = ks1.a(toggleBackground, false, (kc0) semantics);
            String reportLabel = viewModel.getString(R.string.report_price);
            im1 role = new im1(0);
            Object onToggle = $composer.K();
            // This lambda captures only the remembered isEditing state, so it is created once on
            // the marker and not rebuilt.
            if (onToggle == empty) {
                onToggle = new StateToggle(isEditing, 1);
                $composer.d0(onToggle);
            }
            // The report_price label and role im1(0) go with the toggle lambda to z71.N on the
            // 44-sized surface box.
            o11 toggleModifier = z71.N(semanticsModifier, false, reportLabel, role, (ic0) onToggle, 1);
            k01 boxPolicy = ki.e(qd0.k, false);
            int boxKeyHash = $composer.P;
            jc1 boxLocalMap = $composer.m();
            o11 boxMaterialized = e01.W($composer, toggleModifier);
            $composer.X();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            ae2.a($composer, setMeasurePolicy, boxPolicy);
            ae2.a($composer, setLocalMap, boxLocalMap);
            if ($composer.O || !tk0.r($composer.K(), boxKeyHash)) {
                u1.r(boxKeyHash, $composer, boxKeyHash, setKeyHash);
            }
            ae2.a($composer, setModifier, boxMaterialized);
            // The icon is g_close while editing and g_tag otherwise, at size 20.
            k72.h(((Boolean) isEditing.getValue()).booleanValue() ? R.drawable.g_close : R.drawable.g_tag, colors.iconTint, 20.0F, false,
                    null, $composer, 384, 24);
            $composer.p(true);
            $composer.p(true);
            if ((Boolean) isEditing.getValue()) {
                $composer.U(1653755897);
                // The starting price prefers the user's report, then the official price, then 0.
                // With 0 the editor opens empty, since it only pre-fills positive values.
                int startPrice = myPrice != null ? myPrice.price : official != null ? official.intValue() : 0;
                // The submit callback is rebuilt when the viewModel, stationId (32) or type (256)
                // slot is flagged; PriceEditorCallback also captures isEditing.
                boolean invalidEditor = (viewModelDirty == 4 || $composer.h(viewModel)) | ($dirty & 0x70) == 32 | ($dirty & 0x380) == 256;
                Object onSubmit = $composer.K();
                if (invalidEditor || onSubmit == empty) {
                    onSubmit = new PriceEditorCallback(viewModel, stationId, type, isEditing);
                    $composer.d0(onSubmit);
                }
                // PriceEditor's $changed is this card's viewModel bits plus 8, which is bit 3, the
                // low bit of its initialPrice slot.
                PriceEditor(viewModel, startPrice, (kc0) onSubmit, $composer, viewModelDirty | 8);
            } else {
                $composer.U(-273066150);
            }
            $composer.p(false);
            $composer.p(true);
        }
        yh1 scope = $composer.t();
        if (scope != null) {
            // StationPriceBlock carries all six arguments and $changed.
            scope.d = new StationPriceBlock(viewModel, stationId, type, myPrice, official, now, $changed);
        }
    }

    /**
     * Shows a station as a clickable row at least 80 high. It has an icon, an info column with
     * name, status and an availability note, and a price column with price or dash and distance.
     */
    public static final void StationItem(MapViewModel viewModel, FuelStation station, long now, rr $composer, int $changed) {
        $composer.V(880910783);
        // Slots: viewModel 4/2, station 32/16, now 256/128; the check below uses the same 0x93 and
        // 146 as PriceEditor.
        int $dirty = $changed | ($composer.h(viewModel) ? 4 : 2) | ($composer.f(station) ? 32 : 16) | ($composer.e(now) ? 256 : 128);
        if (($dirty & 0x93) == 146 && $composer.B()) {
            $composer.P();
        } else {
            AppColors colors = (AppColors) $composer.k(CompositionLocals.LocalAppColors);
            Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
            FuelStatus status = station.status;
            // Name fallback: the entry for the viewModel language, then details.name, then the
            // type_fuel_station string.
            String name = station.localizedName.get(viewModel.getLanguage());
            if (name == null) {
                name = station.details.name;
                if (name == null) {
                    name = viewModel.getString(R.string.type_fuel_station);
                }
            }
            // The price shown is the entry for the viewModel's current filter; a station without
            // one shows a dash.
            PriceEntry price = station.prices.get(viewModel.getFilter());
            o11 heightModifier = androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.a, 80.0F, 0.0F, 2);
            im1 role = new im1(0);
            // The click lambda is rebuilt when the station slot reads 32 or the viewModel is
            // flagged; ActionRunner variant 1 captures both.
            boolean invalidClick = ($dirty & 0x70) == 32 | (($dirty & 0xe) == 4 || $composer.h(viewModel));
            Object onClick = $composer.K();
            if (invalidClick || onClick == mr.a) {
                onClick = new ActionRunner(viewModel, station, 1);
                $composer.d0(onClick);
            }
            o11 rowModifier = androidx.compose.foundation.layout.a.g(z71.N(heightModifier, false, null, role, (ic0) onClick, 3), 0.0F, 12.0F, 1);
            ph centerVertically = qd0.q;
            pn1 rowPolicy = nn1.b(jz0.b_2, centerVertically, $composer, 48);
            int keyHash = $composer.P;
            jc1 localMap = $composer.m();
            o11 materialized = e01.W($composer, rowModifier);
            jr.b.getClass();
            zr factory = ir.b;
            $composer.X();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            g9 setMeasurePolicy = ir.f;
            ae2.a($composer, setMeasurePolicy, rowPolicy);
            g9 setLocalMap = ir.e;
            ae2.a($composer, setLocalMap, localMap);
            g9 setKeyHash = ir.g;
            if ($composer.O || !tk0.r($composer.K(), keyHash)) {
                u1.r(keyHash, $composer, keyHash, setKeyHash);
            }
            g9 setModifier = ir.d;
            ae2.a($composer, setModifier, materialized);
            k72.q("fuel_station", 40.0F, $composer, 54);
            cx.g($composer, androidx.compose.foundation.layout.b.k(12.0F));
            l11 modifierCompanion = l11.a;
            o11 weighted = l80.a(modifierCompanion, 1.0F);
            fe top = jz0.d;
            pp infoPolicy = np.a(top, qd0.s, $composer, 0);
            int infoKeyHash = $composer.P;
            jc1 infoLocalMap = $composer.m();
            o11 infoMaterialized = e01.W($composer, weighted);
            $composer.X();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            ae2.a($composer, setMeasurePolicy, infoPolicy);
            ae2.a($composer, setLocalMap, infoLocalMap);
            if ($composer.O || !tk0.r($composer.K(), infoKeyHash)) {
                u1.r(infoKeyHash, $composer, infoKeyHash, setKeyHash);
            }
            ae2.a($composer, setModifier, infoMaterialized);
            l32.b(name, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, a72.d, $composer, 0, 3120, 55294);
            String statusText;
            // A null status gives fuel_unknown in the secondary color; a closed one gives
            // fuel_closed, the separator and the elapsed time.
            if (status == null) {
                statusText = viewModel.getString(R.string.fuel_unknown);
            } else {
                long updatedAt = status.updatedAt;
                if (!status.open) {
                    statusText = viewModel.getString(R.string.fuel_closed) + viewModel.getSeparator() + ml.F(viewModel, now - updatedAt);
                } else {
                    String open = viewModel.getString(R.string.fuel_open);
                    String separator = viewModel.getSeparator();
                    int queueLevel = status.queueLevel;
                    // queueLevel 0 picks queue_0, 1 picks queue_1, and any other value, 2 or -1
                    // alike, picks queue_2.
                    statusText = open + separator + viewModel.getString(queueLevel != 0 ? queueLevel != 1 ? R.string.queue_2 : R.string.queue_1 : R.string.queue_0)
                            + viewModel.getSeparator() + ml.F(viewModel, now - updatedAt);
                }
            }
            b42 smallStyle = a72.f;
            // open stations without a queue are highlighted
            l32.b(statusText, null, status != null && status.open && status.queueLevel == 0 ? colors.positive : colors.secondaryText, 0L, 0L, null, 0L, 2, false, 1, 0, smallStyle, $composer, 0,
                    3120, 55290);
            // Only the exact string "unknown" adds the availability note, which names the filtered
            // fuel type.
            if (tk0.r(station.availability, "unknown")) {
                $composer.U(-1898998968);
                l32.b(viewModel.getString(R.string.avail_unknown, viewModel.getString(ml.T(viewModel.getFilter()))), null, colors.mutedText, 0L, 0L, null, 0L, 0, false, 0, 0,
                        smallStyle, $composer, 0, 0, 65530);
            } else {
                $composer.U(-1898905751);
            }
            $composer.p(false);
            $composer.p(true);
            cx.g($composer, androidx.compose.foundation.layout.b.k(10.0F));
            pp pricePolicy = np.a(top, qd0.u, $composer, 48);
            int priceKeyHash = $composer.P;
            jc1 priceLocalMap = $composer.m();
            o11 priceMaterialized = e01.W($composer, modifierCompanion);
            $composer.X();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            ae2.a($composer, setMeasurePolicy, pricePolicy);
            ae2.a($composer, setLocalMap, priceLocalMap);
            if ($composer.O || !tk0.r($composer.K(), priceKeyHash)) {
                u1.r(priceKeyHash, $composer, priceKeyHash, setKeyHash);
            }
            ae2.a($composer, setModifier, priceMaterialized);
            if (price != null) {
                $composer.U(-2139324424);
                String priceLabel = qd0.t(price.price, viewModel.getLanguage());
                b42 displayStyle = a72.c;
                long fontSize = displayStyle.a.b;
                ml.I(fontSize);
                // The price uses 0.7 of the display font size, smaller than the 0.75 in
                // StationPriceCard; the mask keeps the bits of fontSize above the low 32.
                b42 priceStyle = b42.a(displayStyle, 0L, ml.m0(g42.c(fontSize) * 0.7F, 0xff00000000L & fontSize), null, null, 0L, 0, 0L, null,
                        16777213);
                l32.b(priceLabel, null, colors.accent, 0L, 0L, null, 0L, 0, false, 0, 0, priceStyle, $composer, 0, 0, 65530);
                l32.b(viewModel.getString(R.string.iqd_l), null, colors.mutedText, 0L, 0L, null, 0L, 0, false, 0, 0, smallStyle, $composer, 0, 0, 65530);
                $composer.p(false);
            } else {
                $composer.U(-2139107579);
                b42 dashStyle = a72.e;
                l32.b("\u2014", null, colors.mutedText, 0L, 0L, null, 0L, 0, false, 0, 0, dashStyle, $composer, 6, 0, 65530);
                $composer.p(false);
            }
            // distance.intValue() drops any fraction, so 1234.9 reaches qd0.o as 1234; a null
            // distance adds no text.
            Number distance = station.distance;
            if (distance == null) {
                $composer.U(-2139040682);
            } else {
                $composer.U(-2139040681);
                l32.b(qd0.o(context, distance.intValue(), viewModel.getLanguage(), false), null, colors.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, smallStyle,
                        $composer, 0, 0, 65530);
            }
            $composer.p(false);
            // The first p(true) closes the price column, the second the outer row.
            $composer.p(true);
            $composer.p(true);
        }
        yh1 scope = $composer.t();
        if (scope != null) {
            scope.d = new StationItemBlock(viewModel, station, now, $changed, 0);
        }
    }

    /**
     * Titles the screen with the selected station's name and hands StationDetailsContent the
     * station, which may be null, along with viewModel, colors, that name, context and the time in
     * seconds.
     */
    public static final void StationDetailsScreen(MapViewModel viewModel, rr $composer, int $changed) {
        $composer.V(-130189171);
        int $dirty = ($composer.h(viewModel) ? 4 : 2) | $changed;
        if (($dirty & 3) == 2 && $composer.B()) {
            $composer.P();
        } else {
            AppColors colors = (AppColors) $composer.k(CompositionLocals.LocalAppColors);
            Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
            FuelStation station = viewModel.getSelectedStation();
            long now = System.currentTimeMillis() / 1000L;
            String stationName;
            // Name fallback is the same as in StationItem; with no selected station the title is
            // type_fuel_station.
            if (station != null) {
                stationName = station.localizedName.get(viewModel.getLanguage());
                if (stationName == null) {
                    stationName = station.details.name;
                }
                if (stationName == null) {
                    stationName = viewModel.getString(R.string.type_fuel_station);
                }
            } else {
                stationName = viewModel.getString(R.string.type_fuel_station);
            }
            boolean invalid = ($dirty & 0xe) == 4 || $composer.h(viewModel);
            Object onBack = $composer.K();
            if (invalid || onBack == mr.a) {
                // CloseClick variant 4, rebuilt only when the viewModel is flagged.
                onBack = new CloseClick(viewModel, 4);
                $composer.d0(onBack);
            }
            ir1.b(stationName, (ic0) onBack, null, wm0.U(615793212, new StationDetailsContent(station, viewModel, colors, stationName, context, now), $composer), $composer, 3072, 4);
        }
        yh1 scope = $composer.t();
        if (scope != null) {
            // ScreenBlock variant 2 for this screen.
            scope.d = new ScreenBlock(viewModel, $changed, 2);
        }
    }

    /**
     * Draws a 48-sized clickable box on the surface color with the label centered in the accent
     * color. The label does not take part in the skip check.
     */
    public static final void ActionButton(String label, ic0 onClick, rr $composer, int $changed) {
        $composer.V(-1218966708);
        // Only onClick adds a slot (32 or 16), so bits 0 and 1 come from $changed alone. Callers
        // here pass 6, which gives 2 in those bits, so the body is skipped when onClick adds 16
        // and B() is true.
        if ((($changed | ($composer.h(onClick) ? 32 : 16)) & 0x13) == 18 && $composer.B()) {
            $composer.P();
        } else {
            AppColors colors = (AppColors) $composer.k(CompositionLocals.LocalAppColors);
            o11 buttonModifier = z71.N(androidx.compose.foundation.a.a(k72.Q(androidx.compose.foundation.layout.b.h(l11.a, 48.0F),
                    sm1.a), colors.surface, cx.m), false, null, new im1(0), onClick, 3);
            k01 boxPolicy = ki.e(qd0.k, false);
            int keyHash = $composer.P;
            jc1 localMap = $composer.m();
            o11 materialized = e01.W($composer, buttonModifier);
            jr.b.getClass();
            zr factory = ir.b;
            $composer.X();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            ae2.a($composer, ir.f, boxPolicy);
            ae2.a($composer, ir.e, localMap);
            g9 setKeyHash = ir.g;
            if ($composer.O || !tk0.r($composer.K(), keyHash)) {
                u1.r(keyHash, $composer, keyHash, setKeyHash);
            }
            ae2.a($composer, ir.d, materialized);
            b42 labelStyle = a72.b;
            l32.b(label, null, colors.accent, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer, 6, 0, 65530);
            $composer.p(true);
        }
        yh1 scope = $composer.t();
        if (scope != null) {
            // ActionBlock gets the label, onClick, $changed and variant 0.
            scope.d = new ActionBlock(label, onClick, $changed, 0);
        }
    }

    /**
     * Draws the text in the accent color on a surface-colored background shaped by sm1.a(8.0F),
     * padded by 9 and 3.
     */
    public static final void TitleText(String text, rr $composer, int $changed) {
        $composer.V(347714405);
        int $dirty = $changed | ($composer.f(text) ? 4 : 2);
        if (($dirty & 3) == 2 && $composer.B()) {
            $composer.P();
        } else {
            AppColors colors = (AppColors) $composer.k(CompositionLocals.LocalAppColors);
            b42 smallStyle = a72.f;
            long textColor = colors.accent;
            rm1 shape = sm1.a(8.0F);
            // $dirty & 0xe passes the text slot's bits 1 to 3 on to l32.b.
            l32.b(text, androidx.compose.foundation.layout.a.f(androidx.compose.foundation.a.a(k72.Q(l11.a, shape), colors.surface, cx.m),
                    9.0F, 3.0F), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, smallStyle, $composer, $dirty & 0xe, 0, 65528);
        }
        yh1 scope = $composer.t();
        if (scope != null) {
            // TitleBlock takes $changed first, then variant 0, then the text.
            scope.d = new TitleBlock($changed, 0, text);
        }
    }

    // PriceEditor under the name its restart lambda (DispatchingAction variant 3) calls.
    public static final void content(MapViewModel viewModel, int initialPrice, kc0 onSubmit, rr $composer, int $changed) {
        PriceEditor(viewModel, initialPrice, onSubmit, $composer, $changed);
    }
}
