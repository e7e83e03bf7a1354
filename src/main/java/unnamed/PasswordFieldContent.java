/*
 * Composable content for a bordered text-input row, optionally a password field with a show/hide
 * toggle. f() is the composition body: it skips when told nothing changed. Otherwise it builds the
 * row modifier chain from the 52 size and the sm1.a(12) shape, with a border that follows focus
 * and errorText. It emits the row node by hand, then the optional leading icon, the text field and
 * the toggle box. Callbacks for keyboard actions, focus and the toggle are cached in the composer
 * and rebuilt only when their keys change. passwordVisibleState is shared by the text
 * transformation, the toggle's label and icon, and the tf click handler.
 */
package unnamed;

import core.mashi.app.R;

public final class PasswordFieldContent implements mc0 {
    public final AppColors colors;
    public final String errorText;
    public final Integer iconRes;
    public final boolean showPasswordToggle;
    public final n31 focusedState;
    public final int imeAction;
    public final int keyboardType;
    public final ic0 keyboardActions;
    public final lu focusRequester;
    public final si focusManager;
    public final String text;
    public final kc0 onTextChange;
    public final boolean isEnabled;
    public final da1 toggleLabels;
    public final n31 passwordVisibleState;

    public PasswordFieldContent(AppColors colors, String errorText, Integer iconRes, boolean showPasswordToggle, n31 focusedState, int imeAction, int keyboardType, ic0 keyboardActions, lu focusRequester, si focusManager, String text, kc0 onTextChange, boolean isEnabled, da1 toggleLabels, n31 passwordVisibleState) {
        this.colors = colors;
        this.errorText = errorText;
        this.iconRes = iconRes;
        this.showPasswordToggle = showPasswordToggle;
        this.focusedState = focusedState;
        this.imeAction = imeAction;
        this.keyboardType = keyboardType;
        this.keyboardActions = keyboardActions;
        this.focusRequester = focusRequester;
        this.focusManager = focusManager;
        this.text = text;
        this.onTextChange = onTextChange;
        this.isEnabled = isEnabled;
        this.toggleLabels = toggleLabels;
        this.passwordVisibleState = passwordVisibleState;
    }

    // Row: optional leading icon, the text field, optional visibility toggle.
    @Override
    public final Object f(Object obj, Object obj2) {
        rr composer = (rr) obj;
        // When the low two bits of the second argument equal 2 and composer.B() is true, the whole
        // body is skipped through P().
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            o11 clippedModifier = k72.Q(androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.a, 52.0f, 0.0f, 2), sm1.a(12.0f));
            AppColors appColors = this.colors;
            long color = appColors.fieldBackground;
            long accent = appColors.accent;
            o11 backgroundModifier = androidx.compose.foundation.a.a(clippedModifier, color, cx.m);
            lx1 focused = this.focusedState;
            // The border is 2 wide when focused and 1.5 otherwise. Its color is error when
            // errorText is non-null, else accent when focused, else border.
            o11 borderModifier = sk0.m(backgroundModifier, ((Boolean) focused.getValue()).booleanValue() ? 2.0f : 1.5f,
                    this.errorText != null ? appColors.error : ((Boolean) focused.getValue()).booleanValue() ? accent : appColors.border,
                    sm1.a(12.0f));
            Integer num = iconRes;
            // Start padding drops to 12 when an icon leads. End padding drops to 2 when the
            // toggle's 48-wide box fills that side.
            float f2 = num != null ? 12.0f : 14.0f;
            boolean z = this.showPasswordToggle;
            float f3 = z ? 2.0f : 14.0f;
            o11 paddedModifier = androidx.compose.foundation.layout.a.i(borderModifier, f2, 0.0f, f3, 0.0f, 10);
            ph verticalAlignment = qd0.q;
            // The row node is emitted by hand: the node is created when inserting or reused
            // otherwise, then measure policy, locals, compound key and modifier are set in that
            // order. The last composer.p(true) closes it.
            pn1 measurePolicy = nn1.b(jz0.b_2, verticalAlignment, composer, 48);
            int compoundKey = composer.P;
            jc1 localMap = composer.m();
            o11 materializedModifier = e01.W(composer, paddedModifier);
            zr constructor = ir.b;
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            g9 setMeasurePolicy = ir.f;
            ae2.a(composer, setMeasurePolicy, measurePolicy);
            g9 setLocalMap = ir.e;
            ae2.a(composer, setLocalMap, localMap);
            g9 setCompoundKey = ir.g;
            // The compound key is written only while inserting or when the stored value differs
            // from it.
            if (composer.O || !tk0.r(composer.K(), Integer.valueOf(compoundKey))) {
                u1.r(compoundKey, composer, compoundKey, setCompoundKey);
            }
            g9 setModifier = ir.d;
            ae2.a(composer, setModifier, materializedModifier);
            if (num != null) {
                // Each branch opens a group with its own key, and both are closed by the same
                // p(false), so the group structure stays balanced whether or not the icon is
                // shown.
                composer.U(499563429);
                int iconId = num;
                // The icon is tinted textPrimary while focused and textSecondary otherwise.
                long j = ((Boolean) focused.getValue()).booleanValue() ? appColors.textPrimary : appColors.textSecondary;
                k72.h(iconId, j, 20.0f, false, null, composer, 384, 24);
                cx.g(composer, androidx.compose.foundation.layout.b.k(10.0f));
            } else {
                composer.U(499645114);
            }
            composer.p(false);
            b42 textStyle = b42.a(a72.d, appColors.textPrimary, 0L, null, null, 0L, 5, 0L, null, 16744446);
            dw1 cursorBrush = new dw1(accent);
            int imeAction = this.imeAction;
            // z2 is true only when there is no toggle and imeAction is not 6; it is passed to en0
            // along with imeAction and keyboardType.
            boolean z2 = !z && imeAction != 6;
            en0 keyboardOptions = new en0(z2, imeAction, this.keyboardType, 113);
            ic0 actions = this.keyboardActions;
            fh1 empty = mr.a;
            dn0 keyboardActionsValue;
            if (actions != null) {
                composer.U(-260962196);
                boolean zF = composer.f(actions);
                Object objK = composer.K();
                // The n wrapper around actions is recreated only when actions changes or nothing
                // is stored yet. The same callback fills all six slots of dn0.
                if (zF || objK == empty) {
                    objK = new n(5, actions);
                    composer.d0(objK);
                }
                kc0 onAction = (kc0) objK;
                keyboardActionsValue = new dn0(onAction, onAction, onAction, onAction, onAction, onAction);
                composer.p(false);
            } else {
                composer.U(-260960369);
                composer.p(false);
                keyboardActionsValue = dn0.g;
            }
            n31 visibleState = this.passwordVisibleState;
            // hb1 is the transformation only while the toggle is enabled and the password is not
            // visible; otherwise fh1.t is used.
            nb2 transformation = z && !((Boolean) visibleState.getValue()).booleanValue() ? new hb1() : fh1.t;
            l11 companion = l11.a;
            o11 fieldModifier = androidx.compose.foundation.layout.a.g(l80.a(companion, 1.0f), 0.0f, 13.0f, 1);
            lu requester = this.focusRequester;
            boolean zH = composer.h(requester);
            si manager = this.focusManager;
            boolean changed = zH | composer.h(manager);
            Object objK2 = composer.K();
            // The xa focus callback captures requester, the focused state and manager. It is
            // rebuilt when requester or manager changes.
            if (changed || objK2 == empty) {
                objK2 = new xa(requester, focused, manager, 1);
                composer.d0(objK2);
            }
            o11 focusModifier = androidx.compose.ui.focus.a.b(fieldModifier, (kc0) objK2);
            ih.a(this.text, this.onTextChange, focusModifier, false, textStyle, keyboardOptions, keyboardActionsValue, this.isEnabled, 0, 0, transformation, null, cursorBrush, null, composer, 0, 0, 46616);
            if (z) {
                composer.U(-260941487);
                o11 toggleModifier = k72.Q(androidx.compose.foundation.layout.b.h(companion, 48.0f), sm1.a);
                da1 labels = this.toggleLabels;
                boolean zF2 = composer.f(labels);
                Object objK3 = composer.K();
                if (zF2 || objK3 == empty) {
                    // The sf semantics callback is keyed only on labels and reads visibleState
                    // when it runs.
                    objK3 = new sf(0, labels, visibleState);
                    composer.d0(objK3);
                }
                o11 semanticsModifier = ks1.a(toggleModifier, false, (kc0) objK3);
                // Reads labels.e while visible and labels.d while hidden. Null labels give a null
                // label.
                String label = labels != null ? (String) (((Boolean) visibleState.getValue()).booleanValue() ? labels.e : labels.d) : null;
                im1 role = new im1(0);
                Object objK4 = composer.K();
                // The tf click handler is created once with no keys, so it keeps the visibleState
                // captured on first composition.
                if (objK4 == empty) {
                    objK4 = new tf(visibleState, 0);
                    composer.d0(objK4);
                }
                o11 clickableModifier = z71.N(semanticsModifier, false, label, role, (ic0) objK4, 1);
                k01 boxPolicy = ki.e(qd0.k, false);
                int compoundKey2 = composer.P;
                jc1 localMap2 = composer.m();
                o11 materializedModifier2 = e01.W(composer, clickableModifier);
                composer.X();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.g0();
                }
                ae2.a(composer, setMeasurePolicy, boxPolicy);
                ae2.a(composer, setLocalMap, localMap2);
                if (composer.O || !tk0.r(composer.K(), Integer.valueOf(compoundKey2))) {
                    u1.r(compoundKey2, composer, compoundKey2, setCompoundKey);
                }
                ae2.a(composer, setModifier, materializedModifier2);
                // Shows g_eye_off while the text is visible and g_eye while it is hidden.
                k72.h(((Boolean) visibleState.getValue()).booleanValue() ? R.drawable.g_eye_off : R.drawable.g_eye, appColors.iconTint, 20.0f,
                        false, null, composer, 384, 24);
                // p(true) closes the toggle box node and p(false) closes its group.
                composer.p(true);
                composer.p(false);
            } else {
                composer.U(501187674);
                composer.p(false);
            }
            composer.p(true);
        }
        return l82.a;
    }
}
