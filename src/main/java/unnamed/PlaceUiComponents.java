/*
 * Jetpack Compose pieces for the places screen: an offline banner, a toolbar with a back button,
 * place and list rows, a section header and an announcement card, plus a distance formatter and
 * two thin aliases. Each composable calls composer.V with a fixed key and folds checks on each
 * parameter into a dirty bitmask. The body runs unless that mask shows no changed input and
 * composer.B() returns true. Every nested layout node applies its policy, local map, composite key
 * and modifier in that order before its children. Each composer.X() is matched by a later
 * composer.p(true), and each composer.U() branch group by a composer.p(false). Click handlers sit
 * in composer slots and are rebuilt only when an input they capture is flagged as changed or the
 * slot still holds mr.a. PlacesScreen builds its whole screen by passing its own title-slot and
 * content lambdas into ToolbarWithBack.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import core.mashi.app.R;

import java.util.List;

public abstract class PlaceUiComponents {
    /**
     * Eleven category keys, passed to fi.L as a String array.
     */
    public static final List placeCategories = fi.L(new String[]{"fuel_station", "p_food", "p_cafe", "p_pharmacy", "p_health",
            "p_mosque", "p_parking", "p_car", "p_bank", "p_hotel", "p_shop"});

    // Rounded row with the offline icon and a message.
    public static final void OfflineBanner(String text, rr composer, int changed) {
        composer.V(-496298218);
        // Each parameter owns a group of bits in dirty: the icon gets 4 when composer.d reports a
        // change and 2 otherwise, and the text gets 32 or 16. For example, with both unchanged and
        // changed equal to 0, dirty is 2 | 16 = 18.
        int dirty = changed | (composer.d(R.drawable.g_offline) ? 4 : 2) | (composer.f(text) ? 32 : 16);
        // The mask 0x13 keeps bit 0 and the low bit of each group. It equals 18 only when both
        // groups read "unchanged" (2 and 16) and bit 0 of changed is clear; only then can the
        // whole body be replaced by composer.P().
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            AppColors colors = (AppColors) composer.k(ThemeKt.LocalAppColors);
            o11 modifier = androidx.compose.foundation.layout.a.e(androidx.compose.foundation.a.a(ComposeUtils.Q(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.b.a,
                    0.0F, 10.0F, 0.0F, 0.0F, 13), sm1.a(12.0F)), colors.surface, cx.m), 12.0F);
            ph verticalAlignment = qd0.q;
            pn1 rowPolicy = nn1.b(jz0.b_2, verticalAlignment, composer, 48);
            int compositeKey = composer.P;
            jc1 localMap = composer.m();
            o11 materialized = e01.W(composer, modifier);
            zr constructor = ir.b;
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            ae2.a(composer, ir.f, rowPolicy);
            ae2.a(composer, ir.e, localMap);
            g9 setCompositeKey = ir.g;
            // The composite key is written only while composer.O is set or when the value read
            // back from composer.K() differs from it. This same test guards every node in this
            // class.
            if (composer.O || !tk0.r(composer.K(), compositeKey)) {
                u1.r(compositeKey, composer, compositeKey, setCompositeKey);
            }
            ae2.a(composer, ir.d, materialized);
            // The icon's dirty group (bits 1 to 3) passes through unshifted and is ORed with
            // 0x180. The trailing 24 is passed as a further bit argument.
            ComposeUtils.ShowIcon(R.drawable.g_offline, colors.content, 18.0F, false, null, composer, dirty & 0xe | 0x180, 24);
            cx.g(composer, androidx.compose.foundation.layout.b.k(10.0F));
            // Shifting right by 3 moves the text's group (bits 4 to 6) down into bits 1 to 3, the
            // first-parameter position l32.b reads. For example, 32 >> 3 & 0xe = 4.
            l32.b(text, null, colors.content, 0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.labelStyle, composer,
                    dirty >> 3 & 0xe, 0, 65530);
            composer.p(true);
        }
        yh1 scope = composer.t();
        if (scope != null) {
            // Records the arguments together with the caller's original changed value, not dirty.
            // BannerUpdate is shared with SectionHeader and told apart by the integer 3 here and 4
            // there.
            scope.d = new BannerUpdate(changed, 3, text);
        }
    }

    // Top bar with a back button and either a title or custom content, followed by the screen content.
    public static final void ToolbarWithBack(String title, ic0 onBack, mc0 leadingIcon, tq content, rr composer, int changed,
            int defaults) {
        composer.V(1706697869);
        // The title is checked with composer.f only when bits 1 and 2 of changed are both clear;
        // otherwise the caller's bits are kept as they are. onBack always gets 32 or 16.
        int dirty = ((changed & 6) == 0 ? (composer.f(title) ? 4 : 2) | changed : changed) | (composer.h(onBack) ? 32 : 16);
        // Bit 4 of defaults means the caller left leadingIcon unset. Both of its dirty bits
        // (0x180) are then forced, so the skip test treats it as unchanged.
        int leadingIconDefault = defaults & 4;
        mc0 titleSlot = leadingIcon;
        if (leadingIconDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(leadingIcon) ? 256 : 128;
        }
        // 0x493 tests bit 0 and the low bit of four groups: title (2), onBack (16), leadingIcon
        // (128) and content (1024). The content group is never checked here, so it comes only from
        // changed. With PlacesScreen's changed of 3462, the test passes exactly when onBack adds
        // 16, because 3462 & 0x493 = 1154 and 1154 + 16 = 1170.
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.P();
        } else {
            // The leadingIcon parameter is used as the slot shown in place of a title. When
            // defaulted it becomes ComposableSingletons.defaultLeadingIcon, and this is also the
            // value recorded for the next call.
            titleSlot = leadingIconDefault != 0 ? ComposableSingletons.defaultLeadingIcon : titleSlot;
            AppColors colors = (AppColors) composer.k(ThemeKt.LocalAppColors);
            o11 columnModifier = de2.a(de2.c(de2.d(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.b.b,
                    colors.background, cx.m))));
            pp columnPolicy = np.a(jz0.d, qd0.s, composer, 0);
            int columnKey = composer.P;
            jc1 columnLocalMap = composer.m();
            o11 columnMaterialized = e01.W(composer, columnModifier);
            zr constructor = ir.b;
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            g9 setMeasurePolicy = ir.f;
            ae2.a(composer, setMeasurePolicy, columnPolicy);
            g9 setLocalMap = ir.e;
            ae2.a(composer, setLocalMap, columnLocalMap);
            g9 setCompositeKey = ir.g;
            if (composer.O || !tk0.r(composer.K(), columnKey)) {
                u1.r(columnKey, composer, columnKey, setCompositeKey);
            }
            g9 setModifier = ir.d;
            ae2.a(composer, setModifier, columnMaterialized);
            o11 rowModifier = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.a,
                    60.0F, 0.0F, 2), 8.0F, 0.0F, 2);
            ph verticalAlignment = qd0.q;
            pn1 rowPolicy = nn1.b(jz0.b_2, verticalAlignment, composer, 48);
            int rowKey = composer.P;
            jc1 rowLocalMap = composer.m();
            o11 rowMaterialized = e01.W(composer, rowModifier);
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            ae2.a(composer, setMeasurePolicy, rowPolicy);
            ae2.a(composer, setLocalMap, rowLocalMap);
            if (composer.O || !tk0.r(composer.K(), rowKey)) {
                u1.r(rowKey, composer, rowKey, setCompositeKey);
            }
            ae2.a(composer, setModifier, rowMaterialized);
            l11 base = l11.a;
            // The back box's modifier gets a fresh im1(0) and onBack as the click action. The
            // remaining arguments are passed as fixed values.
            o11 backModifier = z71.N(ComposeUtils.Q(androidx.compose.foundation.layout.b.h(base, 48.0F), sm1.a), false, null,
                    new im1(0), onBack, 3);
            k01 backPolicy = ki.e(qd0.k, false);
            int backKey = composer.P;
            jc1 backLocalMap = composer.m();
            o11 backMaterialized = e01.W(composer, backModifier);
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            ae2.a(composer, setMeasurePolicy, backPolicy);
            ae2.a(composer, setLocalMap, backLocalMap);
            if (composer.O || !tk0.r(composer.K(), backKey)) {
                u1.r(backKey, composer, backKey, setCompositeKey);
            }
            ae2.a(composer, setModifier, backMaterialized);
            ComposeUtils.ShowIcon(R.drawable.g_back, colors.icon, 0.0F, false, null, composer, 0, 28);
            composer.p(true);
            cx.g(composer, androidx.compose.foundation.layout.b.k(4.0F));
            // A non-null title is drawn as text. A null title composes titleSlot inside its own
            // box instead, and the U keys keep the two branches in separate groups.
            if (title != null) {
                composer.U(-760626264);
                ComposeUtils.ShowText(title, l80.a(base, 1.0F), composer, dirty & 0xe, 0);
            } else {
                composer.U(-760625012);
                o11 slotModifier = l80.a(base, 1.0F);
                k01 slotPolicy = ki.e(qd0.g, false);
                int slotKey = composer.P;
                jc1 slotLocalMap = composer.m();
                o11 slotMaterialized = e01.W(composer, slotModifier);
                composer.X();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.g0();
                }
                ae2.a(composer, setMeasurePolicy, slotPolicy);
                ae2.a(composer, setLocalMap, slotLocalMap);
                if (composer.O || !tk0.r(composer.K(), slotKey)) {
                    u1.r(slotKey, composer, slotKey, setCompositeKey);
                }
                ae2.a(composer, setModifier, slotMaterialized);
                // Shifting dirty right by 6 moves the leadingIcon group (bits 7 to 9) into bits 1
                // to 3 for the slot's own call.
                titleSlot.f(composer, dirty >> 6 & 0xe);
                composer.p(true);
            }
            // Closes the title branch group, then the row (p(true) on the next line). The content
            // is then drawn below the row inside the outer column, which the last p(true) closes.
            composer.p(false);
            composer.p(true);
            content.c(qp.a, composer, 54);
            composer.p(true);
        }
        yh1 scope = composer.t();
        if (scope != null) {
            // The title slot actually used is stored, not the raw leadingIcon, together with the
            // original changed and defaults.
            scope.d = new ToolbarUpdate(title, onBack, titleSlot, content, changed, defaults);
        }
    }

    // Clickable card showing a setting name and the chosen place, or a "not set" hint.
    public static final void PlaceRow(String name, int icon, PlaceItem item, MapViewModel viewModel, o11 modifier, rr composer,
            int changed) {
        composer.V(1956789776);
        // Five groups, one per parameter: name 4/2, icon 32/16, item 256/128, viewModel 2048/1024
        // and modifier 16384/8192. Unlike ToolbarWithBack, none of them reuses bits from changed.
        int dirty = changed | (composer.f(name) ? 4 : 2) | (composer.d(icon) ? 32 : 16) | (composer.f(item) ? 256 : 128)
                | (composer.h(viewModel) ? 2048 : 1024) | (composer.f(modifier) ? 16384 : 8192);
        // 0x2493 tests bit 0 plus the low bit of each of the five groups. Its value, 9362 (2 + 16
        // + 128 + 1024 + 8192), means every input read as unchanged.
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.P();
        } else {
            AppColors colors = (AppColors) composer.k(ThemeKt.LocalAppColors);
            o11 cardModifier = sk0.m(androidx.compose.foundation.a.a(ComposeUtils.Q(androidx.compose.foundation.layout.b.e(modifier,
                    60.0F, 0.0F, 2), sm1.a(14.0F)), colors.surface, cx.m), 1.0F, colors.outline, sm1.a(14.0F));
            im1 role = new im1(0);
            // The click handler must be rebuilt when item's group reads 256 (changed) or
            // viewModel's reads 2048, or when composer.h(viewModel) reports a change. The
            // non-short-circuit | means the viewModel part is always evaluated.
            boolean invalid = (dirty & 0x380) == 256 | ((dirty & 0x1c00) == 2048 || composer.h(viewModel));
            Object onClick = composer.K();
            // A slot still holding mr.a has never been filled, so the handler is created on first
            // composition even if nothing changed.
            if (invalid || onClick == mr.a) {
                onClick = new PlaceAction(item, viewModel);
                composer.d0(onClick);
            }
            o11 rowModifier = androidx.compose.foundation.layout.a.g(z71.N(cardModifier, false, null, role, (ic0) onClick, 3),
                    14.0F, 0.0F, 2);
            ph verticalAlignment = qd0.q;
            pn1 rowPolicy = nn1.b(jz0.b_2, verticalAlignment, composer, 48);
            int rowKey = composer.P;
            jc1 rowLocalMap = composer.m();
            o11 rowMaterialized = e01.W(composer, rowModifier);
            zr constructor = ir.b;
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            g9 setMeasurePolicy = ir.f;
            ae2.a(composer, setMeasurePolicy, rowPolicy);
            g9 setLocalMap = ir.e;
            ae2.a(composer, setLocalMap, rowLocalMap);
            g9 setCompositeKey = ir.g;
            if (composer.O || !tk0.r(composer.K(), rowKey)) {
                u1.r(rowKey, composer, rowKey, setCompositeKey);
            }
            g9 setModifier = ir.d;
            ae2.a(composer, setModifier, rowMaterialized);
            // Shifting right by 3 passes the icon's group as the first-parameter bits of ShowIcon.
            ComposeUtils.ShowIcon(icon, colors.accent, 0.0F, false, null, composer, dirty >> 3 & 0xe, 28);
            cx.g(composer, androidx.compose.foundation.layout.b.k(10.0F));
            pp columnPolicy = np.a(jz0.d, qd0.s, composer, 0);
            int columnKey = composer.P;
            jc1 columnLocalMap = composer.m();
            o11 columnMaterialized = e01.W(composer, l11.a);
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            ae2.a(composer, setMeasurePolicy, columnPolicy);
            ae2.a(composer, setLocalMap, columnLocalMap);
            if (composer.O || !tk0.r(composer.K(), columnKey)) {
                u1.r(columnKey, composer, columnKey, setCompositeKey);
            }
            ae2.a(composer, setModifier, columnMaterialized);
            l32.b(name, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.smallStyle, composer, dirty & 0xe, 0, 65534);
            String value;
            // A null item, or an item whose name is null, falls back to the not_set string from
            // the view model. This covers placeRow being called with no Place.
            if (item == null || (value = item.name) == null) {
                value = viewModel.getString(R.string.not_set);
            }
            l32.b(value, null, colors.secondaryText, 0L, 0L, null, 0L, 2, false, 1, 0, AppTypography.labelStyle, composer, 0,
                    3120, 55290);
            composer.p(true);
            composer.p(true);
        }
        yh1 scope = composer.t();
        if (scope != null) {
            scope.d = new PlaceRowUpdate(name, icon, item, viewModel, modifier, changed);
        }
    }

    // List row with an icon, title, optional subtitle and trailing text, and an optional delete button.
    public static final void ItemRow(int icon, String title, String subtitle, String trailingText, MapViewModel viewModel,
            ic0 onDelete, ColorOverride iconColor, ic0 onClick, rr composer, int changed, int defaults) {
        composer.V(1900340283);
        // Unlike the other inputs, subtitle and trailingText are checked only when the caller has
        // left their groups (0x180, 0xc00) empty in changed.
        int dirty = (composer.d(icon) ? 4 : 2) | changed | (composer.f(title) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(trailingText) ? 2048 : 1024;
        }
        dirty |= composer.h(viewModel) ? 16384 : 8192;
        // Bit 0x20 of defaults marks onDelete as left unset. Its group is then forced to 0x30000,
        // which includes the 0x10000 bit the skip test looks for, so a default reads as unchanged.
        int onDeleteDefault = defaults & 0x20;
        ic0 deleteAction = onDelete;
        if (onDeleteDefault != 0) {
            dirty |= 0x30000;
        } else {
            dirty |= composer.h(onDelete) ? 131072 : 65536;
        }
        // Bit 0x40 of defaults does the same for iconColor: 0x180000 includes the tested bit
        // 0x80000.
        int iconColorDefault = defaults & 0x40;
        ColorOverride tint = iconColor;
        if (iconColorDefault != 0) {
            dirty |= 0x180000;
        } else {
            dirty |= composer.f(iconColor) ? 1048576 : 524288;
        }
        dirty |= composer.h(onClick) ? 8388608 : 4194304;
        // 0x492493 tests bit 0 and the low bit of all eight groups. 4793490 is 0x492492, meaning
        // every group holds its "unchanged" bit.
        if ((dirty & 0x492493) == 4793490 && composer.B()) {
            composer.P();
        } else {
            // The defaults are resolved only when the body runs: both default to null. A null
            // deleteAction removes the delete button, and a null tint falls back to
            // colors.content.
            if (onDeleteDefault != 0) {
                deleteAction = null;
            }
            if (iconColorDefault != 0) {
                tint = null;
            }
            AppColors colors = (AppColors) composer.k(ThemeKt.LocalAppColors);
            o11 rowModifier = androidx.compose.foundation.layout.a.g(z71.N(androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.a,
                    64.0F, 0.0F, 2), false, null, new im1(0), onClick, 3), 0.0F, 8.0F, 1);
            ph verticalAlignment = qd0.q;
            pn1 rowPolicy = nn1.b(jz0.b_2, verticalAlignment, composer, 48);
            int rowKey = composer.P;
            jc1 rowLocalMap = composer.m();
            o11 rowMaterialized = e01.W(composer, rowModifier);
            zr constructor = ir.b;
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            g9 setMeasurePolicy = ir.f;
            ae2.a(composer, setMeasurePolicy, rowPolicy);
            g9 setLocalMap = ir.e;
            ae2.a(composer, setLocalMap, rowLocalMap);
            g9 setCompositeKey = ir.g;
            if (composer.O || !tk0.r(composer.K(), rowKey)) {
                u1.r(rowKey, composer, rowKey, setCompositeKey);
            }
            g9 setModifier = ir.d;
            ae2.a(composer, setModifier, rowMaterialized);
            l11 base = l11.a;
            o11 iconSize = androidx.compose.foundation.layout.b.h(base, 40.0F);
            rm1 circle = sm1.a;
            o11 iconBoxModifier = androidx.compose.foundation.a.a(ComposeUtils.Q(iconSize, circle), colors.surface, cx.m);
            qh center = qd0.k;
            k01 iconBoxPolicy = ki.e(center, false);
            int iconBoxKey = composer.P;
            jc1 iconBoxLocalMap = composer.m();
            o11 iconBoxMaterialized = e01.W(composer, iconBoxModifier);
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            ae2.a(composer, setMeasurePolicy, iconBoxPolicy);
            ae2.a(composer, setLocalMap, iconBoxLocalMap);
            if (composer.O || !tk0.r(composer.K(), iconBoxKey)) {
                u1.r(iconBoxKey, composer, iconBoxKey, setCompositeKey);
            }
            ae2.a(composer, setModifier, iconBoxMaterialized);
            // The icon's group passes through as the low bits, ORed with 0x180, the same pattern
            // as OfflineBanner.
            ComposeUtils.ShowIcon(icon, tint != null ? tint.value : colors.content, 20.0F, false, null, composer,
                    dirty & 0xe | 0x180, 24);
            composer.p(true);
            cx.g(composer, androidx.compose.foundation.layout.b.k(12.0F));
            o11 textModifier = l80.a(base, 1.0F);
            pp columnPolicy = np.a(jz0.d, qd0.s, composer, 0);
            int columnKey = composer.P;
            jc1 columnLocalMap = composer.m();
            o11 columnMaterialized = e01.W(composer, textModifier);
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            ae2.a(composer, setMeasurePolicy, columnPolicy);
            ae2.a(composer, setLocalMap, columnLocalMap);
            if (composer.O || !tk0.r(composer.K(), columnKey)) {
                u1.r(columnKey, composer, columnKey, setCompositeKey);
            }
            ae2.a(composer, setModifier, columnMaterialized);
            l32.b(title, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, AppTypography.mediumStyle, composer, dirty >> 3 & 0xe, 3120,
                    55294);
            // The subtitle is only shown when it adds something beyond the title.
            if (!kotlin.text.StringsKt.isBlank(subtitle) && !subtitle.equals(title)) {
                composer.U(-957658047);
                l32.b(subtitle, null, colors.secondaryText, 0L, 0L, null, 0L, 2, false, 1, 0, AppTypography.labelStyle, composer,
                        dirty >> 6 & 0xe, 3120, 55290);
            } else {
                composer.U(-957565791);
            }
            composer.p(false);
            composer.p(true);
            // The trailing text is composed only when non-null. Its bits come from trailingText's
            // group (bits 10 to 12 shifted down by 9), ORed with 0x30.
            if (trailingText != null) {
                composer.U(-851048018);
                l32.b(trailingText, androidx.compose.foundation.layout.a.i(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), colors.content, 0L,
                        0L, null, 0L, 0, false, 0, 0, AppTypography.labelStyle, composer, dirty >> 9 & 0xe | 0x30, 0, 65528);
            } else {
                composer.U(-850958645);
            }
            composer.p(false);
            // The delete button exists only when an onDelete was passed. The U keys give the two
            // branches separate groups, so showing or hiding it does not disturb the rest of the
            // row.
            if (deleteAction != null) {
                composer.U(2050760999);
                o11 deleteModifier = ComposeUtils.Q(androidx.compose.foundation.layout.b.h(base, 44.0F), circle);
                // The remembered DeleteSemantics depends only on viewModel. It is rebuilt when
                // viewModel's group reads 16384 or composer.h(viewModel) reports a change.
                boolean invalid = (dirty & 0xe000) == 16384 || composer.h(viewModel);
                Object semantics = composer.K();
                if (invalid || semantics == mr.a) {
                    semantics = new DeleteSemantics(viewModel, 22);
                    composer.d0(semantics);
                }
                // The delete string comes from the view model and is passed to z71.N along with
                // deleteAction as its action. The semantics object is handed to ks1.a first.
                o11 deleteButton = z71.N(ks1.a(deleteModifier, false, (kc0) semantics), false,
                        viewModel.getString(R.string.delete), new im1(0), deleteAction, 1);
                k01 deletePolicy = ki.e(center, false);
                int deleteKey = composer.P;
                jc1 deleteLocalMap = composer.m();
                o11 deleteMaterialized = e01.W(composer, deleteButton);
                composer.X();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.g0();
                }
                ae2.a(composer, setMeasurePolicy, deletePolicy);
                ae2.a(composer, setLocalMap, deleteLocalMap);
                if (composer.O || !tk0.r(composer.K(), deleteKey)) {
                    u1.r(deleteKey, composer, deleteKey, setCompositeKey);
                }
                ae2.a(composer, setModifier, deleteMaterialized);
                ComposeUtils.ShowIcon(R.drawable.g_trash, colors.secondaryText, 18.0F, false, null, composer, 384, 24);
                composer.p(true);
                composer.p(false);
            } else {
                composer.U(-850626325);
                composer.p(false);
            }
            composer.p(true);
        }
        yh1 scope = composer.t();
        if (scope != null) {
            scope.d = new ItemRowUpdate(icon, title, subtitle, trailingText, viewModel, deleteAction, tint, onClick, changed,
                    defaults);
        }
    }

    public static final void PlacesScreen(MapViewModel viewModel, rr composer, int changed) {
        composer.V(984724971);
        // One group only: 4 when viewModel changed, 2 otherwise. (dirty & 3) == 2 therefore means
        // unchanged with bit 0 clear.
        int dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            AppColors colors = (AppColors) composer.k(ThemeKt.LocalAppColors);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // The e90 state is created once, when the slot still holds mr.a, and nothing
            // invalidates it afterwards. It is then shared by the effect and the title-slot lambda
            // below.
            Object remembered = composer.K();
            fh1 empty = mr.a;
            if (remembered == empty) {
                remembered = new e90();
                composer.d0(remembered);
            }
            e90 state = (e90) remembered;
            // The EffectBlock is remembered the same way and captures that state. It is handed to
            // ComposeUtils.j together with l82.a.
            Object effect = composer.K();
            if (effect == empty) {
                effect = new EffectBlock(state, null, 2);
                composer.d0(effect);
            }
            ComposeUtils.j(composer, (mc0) effect, l82.a);
            // The back handler captures viewModel, so it is rebuilt whenever viewModel's bits or
            // composer.h(viewModel) report a change.
            boolean invalid = (dirty & 0xe) == 4 || composer.h(viewModel);
            Object onBack = composer.K();
            if (invalid || onBack == empty) {
                onBack = new CancelClick(viewModel, 2);
                composer.d0(onBack);
            }
            // The title is null, so ToolbarWithBack draws PlacesContentLambda in the title slot,
            // and NavigationContent (kind 4) as the body. changed = 3462 sets both bits of the
            // title, leadingIcon and content groups, so the toolbar checks only onBack; defaults =
            // 0 keeps the passed slot.
            ToolbarWithBack(null, (ic0) onBack, wm0.U(1589347469, new PlacesContentLambda(viewModel, colors, state), composer),
                    wm0.U(-1659624932, new NavigationContent(viewModel, context, colors, 4), composer), composer, 3462, 0);
        }
        yh1 scope = composer.t();
        if (scope != null) {
            scope.d = new PlacesScreenUpdate(viewModel, changed, 0);
        }
    }

    public static final void SectionHeader(String title, rr composer, int changed) {
        composer.V(-1090886142);
        // The title is the only checked input. The 2 or 4 is ORed straight onto changed.
        int dirty = changed | (composer.f(title) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            long color = ((AppColors) composer.k(ThemeKt.LocalAppColors)).secondaryText;
            // The text sits in secondaryText. The title's group is ORed with 0x30 before being
            // passed on.
            l32.b(title, androidx.compose.foundation.layout.a.i(l11.a, 0.0F, 18.0F, 0.0F, 6.0F, 5), color, 0L, 0L, null, 0L, 0,
                    false, 0, 0, AppTypography.smallStyle, composer, dirty & 0xe | 0x30, 0, 65528);
        }
        yh1 scope = composer.t();
        if (scope != null) {
            // This reuses BannerUpdate with kind 4, which keeps it apart from OfflineBanner's kind
            // 3.
            scope.d = new BannerUpdate(changed, 4, title);
        }
    }

    // Card with the announcement image (or a megaphone placeholder), its texts and an action icon.
    public static final void AnnouncementCard(MapViewModel viewModel, Announcement ad, rr composer, int changed) {
        // The localized title is read before composer.V, from ad.title keyed by
        // viewModel.getLanguage(). It is null when ad.title is null.
        String title = ad.title != null ? ad.title.get(viewModel.getLanguage()) : null;
        composer.V(-1489965725);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.f(ad) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            AppColors colors = (AppColors) composer.k(ThemeKt.LocalAppColors);
            o11 clipped = ComposeUtils.Q(androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.a,
                    72.0F, 0.0F, 2), 0.0F, 6.0F, 1), sm1.a(14.0F));
            long surface = colors.surface;
            bv0 rectangle = cx.m;
            o11 bordered = sk0.m(androidx.compose.foundation.a.a(clipped, surface, rectangle), 1.0F, colors.outlineVariant,
                    sm1.a(14.0F));
            im1 role = new im1(0);
            int viewModelChanged = dirty & 0xe;
            // The click handler captures both viewModel and ad. Either group reading changed (4
            // for viewModel, 32 for ad) forces it to be rebuilt.
            boolean invalid = viewModelChanged == 4 || composer.h(viewModel);
            int adChanged = dirty & 0x70;
            invalid |= adChanged == 32;
            Object onClick = composer.K();
            if (invalid || onClick == mr.a) {
                onClick = new ItemAction(viewModel, ad, 2);
                composer.d0(onClick);
            }
            o11 rowModifier = androidx.compose.foundation.layout.a.e(z71.N(bordered, false, null, role, (ic0) onClick, 3), 10.0F);
            ph verticalAlignment = qd0.q;
            pn1 rowPolicy = nn1.b(jz0.b_2, verticalAlignment, composer, 48);
            int rowKey = composer.P;
            jc1 rowLocalMap = composer.m();
            o11 rowMaterialized = e01.W(composer, rowModifier);
            zr constructor = ir.b;
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            g9 setMeasurePolicy = ir.f;
            ae2.a(composer, setMeasurePolicy, rowPolicy);
            g9 setLocalMap = ir.e;
            ae2.a(composer, setLocalMap, rowLocalMap);
            g9 setCompositeKey = ir.g;
            if (composer.O || !tk0.r(composer.K(), rowKey)) {
                u1.r(rowKey, composer, rowKey, setCompositeKey);
            }
            g9 setModifier = ir.d;
            ae2.a(composer, setModifier, rowMaterialized);
            String imageUrl = ad.imageUrl;
            l11 base = l11.a;
            // A non-null imageUrl is loaded through RemoteImage. Otherwise a placeholder box of
            // the same 48.0F size and 10.0F clip shows the megaphone icon, each branch under its
            // own U key.
            if (imageUrl != null) {
                composer.U(180111455);
                RemoteImageKt.RemoteImage(ad.imageUrl, ComposeUtils.Q(androidx.compose.foundation.layout.b.h(base, 48.0F),
                        sm1.a(10.0F)), 200, false, composer, 384, 8);
                composer.p(false);
            } else {
                composer.U(180114789);
                o11 placeholderModifier = androidx.compose.foundation.a.a(ComposeUtils.Q(androidx.compose.foundation.layout.b.h(base,
                        48.0F), sm1.a(10.0F)), colors.surfaceVariant, rectangle);
                k01 placeholderPolicy = ki.e(qd0.k, false);
                int placeholderKey = composer.P;
                jc1 placeholderLocalMap = composer.m();
                o11 placeholderMaterialized = e01.W(composer, placeholderModifier);
                composer.X();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.g0();
                }
                ae2.a(composer, setMeasurePolicy, placeholderPolicy);
                ae2.a(composer, setLocalMap, placeholderLocalMap);
                if (composer.O || !tk0.r(composer.K(), placeholderKey)) {
                    u1.r(placeholderKey, composer, placeholderKey, setCompositeKey);
                }
                ae2.a(composer, setModifier, placeholderMaterialized);
                ComposeUtils.ShowIcon(R.drawable.g_megaphone, colors.content, 0.0F, false, null, composer, 0, 28);
                composer.p(true);
                composer.p(false);
            }
            cx.g(composer, androidx.compose.foundation.layout.b.k(12.0F));
            o11 textModifier = l80.a(base, 1.0F);
            pp columnPolicy = np.a(jz0.d, qd0.s, composer, 0);
            int columnKey = composer.P;
            jc1 columnLocalMap = composer.m();
            o11 columnMaterialized = e01.W(composer, textModifier);
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            ae2.a(composer, setMeasurePolicy, columnPolicy);
            ae2.a(composer, setLocalMap, columnLocalMap);
            if (composer.O || !tk0.r(composer.K(), columnKey)) {
                u1.r(columnKey, composer, columnKey, setCompositeKey);
            }
            ae2.a(composer, setModifier, columnMaterialized);
            // The sponsored label receives viewModel's and ad's dirty groups unshifted, ORed with
            // 8.
            AppUtils.renderSponsoredLabel(viewModel, ad, composer, 8 | viewModelChanged | adChanged);
            l32.b(ad.text, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, AppTypography.mediumStyle, composer, 0, 3120, 55294);
            // The localized title line is added only when it is not blank; ad.text above is always
            // composed.
            if (!kotlin.text.StringsKt.isBlank(title)) {
                composer.U(-2036995388);
                l32.b(title, null, colors.secondaryText, 0L, 0L, null, 0L, 2, false, 1, 0, AppTypography.labelStyle, composer, 0,
                        3120, 55290);
            } else {
                composer.U(-2036902171);
            }
            composer.p(false);
            composer.p(true);
            // The trailing icon is chosen by AppUtils.iconForAction from ad.action.
            ComposeUtils.ShowIcon(AppUtils.iconForAction(ad.action), colors.accent, 22.0F, false, null, composer, 384, 24);
            composer.p(true);
        }
        yh1 scope = composer.t();
        if (scope != null) {
            // Records viewModel, ad and the original changed for the next call, with the fixed
            // integer 3.
            scope.d = new AnnouncementUpdate(viewModel, ad, changed, 3);
        }
    }

    // Distance text from the given point to the result, falling back to the result's own distance.
    public static final String formatLabel(GeoPoint from, Context ctx, MapViewModel viewModel, SearchResult result) {
        Number distance;
        // With a known origin, the distance is computed from that point to result.location and
        // narrowed to int. For example, 1234.9 becomes 1234 if qd0.n returns a double.
        if (from != null) {
            distance = (int) qd0.n(from, result.location);
        } else {
            // Without an origin, the result's own distance is used and may be null.
            distance = result.distance;
        }
        // Only a present distance is formatted, through qd0.o with the context, the whole number,
        // the current language and false. A null distance yields null instead of a label.
        if (distance != null) {
            return qd0.o(ctx, distance.intValue(), viewModel.getLanguage(), false);
        }
        return null;
    }

    // SectionHeader under the name the station details call.
    public static final void sectionHeader(String title, rr composer, int changed) {
        // Passes its arguments straight through, so its bits mean the same as SectionHeader's.
        SectionHeader(title, composer, changed);
    }

    // PlaceRow under the name the home/work row calls (NavigationContent kind 5), with a Place.
    public static final void placeRow(String name, int icon, Place place, MapViewModel viewModel, o11 modifier, rr composer,
            int changed) {
        // Wraps a non-null Place in a new PlaceItem. A null place becomes a null item, which makes
        // PlaceRow show the not_set string.
        PlaceRow(name, icon, place != null ? new PlaceItem(place) : null, viewModel, modifier, composer, changed);
    }
}
