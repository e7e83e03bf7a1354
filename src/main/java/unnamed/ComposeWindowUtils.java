/*
 * Shows composable content in a popup and tests whether a view's window has FLAG_SECURE set.
 * PopupContent reads the host View, density, localTag key and layout direction from composition
 * locals and keeps one cf1 popup layout in a composer slot. It hands that layout setup, update,
 * provider and launch callbacks through k72 helpers, then emits a layout node with a q7 measure
 * policy. At the end it registers an r7 restart lambda so the same arguments can be passed in
 * again.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;

public abstract class ComposeWindowUtils {
    /**
     * Composition local that PopupContent reads as the popup key; its default is i2.o.
     */
    public static final cs localTag;

    static {
        i2 defaultTag = i2.o;
        localTag = new cs(defaultTag);
    }

    public static final void PopupContent(ef1 provider, ic0 callback, ff1 options, tq content, rr composer, int changed, int defaults) {
        ic0 callback2;
        int dirty;
        composer.V(-830247068);
        // Each parameter has a bit group in dirty. If the caller did not set that group, the
        // higher bit (4, 32, 256 or 2048) is set when composer.f or composer.h returns true, and
        // the lower bit otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.f(provider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means callback was left out: its group is set to 48, and callback2 is
        // null below.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.h(callback) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(options) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        // Masking with 1171 and expecting 1170 requires the lower bit of every group to be set and
        // bit 1 to be clear. Only then, and only if composer.B() is true, does the else branch
        // call composer.P() instead of rebuilding.
        if ((dirty & 1171) != 1170 || !composer.B()) {
            if ((defaults & 2) != 0) {
                callback2 = null;
            } else {
                callback2 = callback;
            }
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            ty density = (ty) composer.k(as.f);
            String key = (String) composer.k(localTag);
            wn0 layoutDirection = (wn0) composer.k(as.l);
            pr rememberCoroutineScope = jz0.W(composer);
            n31 currentContent = ml.q0(content, composer);
            UUID uuid = (UUID) k72.h0(new Object[0], null, i2.p, composer, 3072, 6);
            Object layoutSlot = composer.K();
            // mr.a marks an empty slot, so the cf1 layout is built only once. It receives its
            // content and the coroutine scope through h and is stored with d0 so later passes
            // reuse it.
            if (layoutSlot == mr.a) {
                cf1 popupLayout = new cf1(callback2, options, key, view, density, provider, uuid);
                i5 contentBody = new i5(1, popupLayout, currentContent);
                popupLayout.h(rememberCoroutineScope, new tq(1302892335, true, contentBody));
                composer.d0(popupLayout);
                layoutSlot = popupLayout;
            }
            cf1 popupLayout2 = (cf1) layoutSlot;
            boolean layoutChanged = composer.h(popupLayout2);
            // The setup callback is rebuilt only when the callback or options group holds its
            // higher bit, when composer.h or composer.f reports a change in the layout, key or
            // layout direction, or when the slot is empty.
            boolean setupChanged = ((dirty & 112) == 32) | layoutChanged | ((dirty & 896) == 256) | composer.f(key) | composer.f(layoutDirection);
            Object setupCallback = composer.K();
            if (setupChanged || setupCallback == mr.a) {
                setupCallback = new m2(popupLayout2, callback2, options, key, layoutDirection);
                composer.d0(setupCallback);
            }
            k72.d(popupLayout2, (kc0) setupCallback, composer);
            boolean updateChanged = composer.h(popupLayout2) | ((dirty & 112) == 32) | ((dirty & 896) == 256) | composer.f(key) | composer.f(layoutDirection);
            Object updateCallback = composer.K();
            if (updateChanged || updateCallback == mr.a) {
                updateCallback = new n7(popupLayout2, callback2, options, key, layoutDirection);
                composer.d0(updateCallback);
            }
            k72.x((ic0) updateCallback, composer);
            boolean providerChanged = composer.h(popupLayout2) | ((dirty & 14) == 4);
            Object providerCallback = composer.K();
            if (providerChanged || providerCallback == mr.a) {
                providerCallback = new k5(4, popupLayout2, provider);
                composer.d0(providerCallback);
            }
            k72.d(provider, (kc0) providerCallback, composer);
            boolean launchChanged = composer.h(popupLayout2);
            Object launchBlock = composer.K();
            if (launchChanged || launchBlock == mr.a) {
                launchBlock = new i(popupLayout2, null, 6);
                composer.d0(launchBlock);
            }
            k72.j(composer, (mc0) launchBlock, popupLayout2);
            boolean positionChanged = composer.h(popupLayout2);
            Object positionCallback = composer.K();
            if (positionChanged || positionCallback == mr.a) {
                positionCallback = new p7(popupLayout2, 0);
                composer.d0(positionCallback);
            }
            o11 modifier = androidx.compose.ui.layout.a.b(l11.a, (kc0) positionCallback);
            boolean policyChanged = composer.h(popupLayout2) | composer.f(layoutDirection);
            Object policySlot = composer.K();
            if (policyChanged || policySlot == mr.a) {
                policySlot = new q7(popupLayout2, layoutDirection);
                composer.d0(policySlot);
            }
            k01 measurePolicy = (k01) policySlot;
            int keyHash = composer.P;
            jc1 localMap = composer.m();
            o11 materialized = e01.W(composer, modifier);
            zr nodeFactory = ir.b;
            // composer.O chooses between creating the node with nodeFactory and calling g0. After
            // that, the measure policy, local map, key hash and materialized modifier are written
            // through the ir setters.
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            ae2.a(composer, ir.f, measurePolicy);
            ae2.a(composer, ir.e, localMap);
            g9 nodeSetter = ir.g;
            if (composer.O || !tk0.r(composer.K(), Integer.valueOf(keyHash))) {
                CommonUtils.r(keyHash, composer, keyHash, nodeSetter);
            }
            ae2.a(composer, ir.d, materialized);
            composer.p(true);
        } else {
            composer.P();
            callback2 = callback;
        }
        yh1 scope = composer.t();
        if (scope != null) {
            scope.d = new r7(provider, callback2, options, content, changed, defaults);
        }
    }

    public static final boolean isWindowSecure(View view) {
        ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
        // A root view whose params are not WindowManager.LayoutParams, including null params,
        // yields false.
        if (!(layoutParams instanceof WindowManager.LayoutParams)) {
            layoutParams = null;
        }
        WindowManager.LayoutParams layoutParams2 = (WindowManager.LayoutParams) layoutParams;
        return layoutParams2 != null && (layoutParams2.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }
}
