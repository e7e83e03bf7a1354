/*
 * Walks an Android view tree to deliver window-insets animation events to callbacks stored in a
 * view tag. Each dispatch method looks up the view's callback, updates it, then recurses into the
 * children of a ViewGroup. For the prepare, progress and end steps, a callback with dispatchMode 0
 * stops the walk below its view. Insets dispatch instead keeps descending and only stops marking
 * callbacks as running. Views without a callback tag are passed through. Its static interpolators
 * are shared constants, and the constructor only forwards the interpolator and duration to the
 * base class.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import core.mashi.app.R;

public final class InsetsAnimationHelper extends InsetsAnimationBase {

    /**
     * Both control points sit at x = 0, so the curve rises steeply at the start, and the first y
     * of 1.1 lets it pass slightly above 1 before ending at 1.
     */
    public static final PathInterpolator emphasizedInterpolator = new PathInterpolator(0.0F, 1.1F, 0.0F, 1.0F);
    public static final LinearInInterpolator animationPolicy = new LinearInInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * prepare runs on each callback reached, including one whose dispatchMode 0 then ends the walk
     * for its subtree.
     */
    public static void dispatchAnimation(View view, AnimationState animation) {
        AnimationCallback callback = getAnimationCallback(view);
        if (callback != null) {
            callback.prepare(animation);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchAnimation(viewGroup.getChildAt(i), animation);
            }
        }
    }

    /**
     * The walk never stops early here: every callback in the subtree receives the insets, even
     * below a dispatchMode 0 callback.
     */
    public static void dispatchInsets(View view, WindowInsets insets, boolean stopDispatch) {
        AnimationCallback callback = getAnimationCallback(view);
        if (callback != null) {
            callback.insets = insets;
            if (!stopDispatch) {
                callback.running = true;
                callback.hasInsets = true;
                // Once a dispatchMode 0 callback is met, deeper callbacks get the insets but are
                // not marked running or hasInsets.
                stopDispatch = callback.dispatchMode == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchInsets(viewGroup.getChildAt(i), insets, stopDispatch);
            }
        }
    }

    public static void dispatchProgress(View view, InsetsSnapshot insets) {
        AnimationCallback callback = getAnimationCallback(view);
        if (callback != null) {
            InsetsController controller = callback.controller;
            InsetsController.apply(controller, insets);
            // When the controller reports an override, children receive CONSUMED instead of the
            // original insets.
            if (controller.hasOverride) {
                insets = InsetsSnapshot.CONSUMED;
            }
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgress(viewGroup.getChildAt(i), insets);
            }
        }
    }

    public static void dispatchEnd(View view) {
        AnimationCallback callback = getAnimationCallback(view);
        if (callback != null) {
            // running is cleared before the dispatchMode check, so a callback that stops the walk
            // is still marked finished.
            callback.running = false;
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchEnd(viewGroup.getChildAt(i));
            }
        }
    }

    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets insets) {
        // A view with the apply-window-listener tag set gets the insets back unchanged, without
        // calling onApplyWindowInsets.
        if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
            return insets;
        }
        return view.onApplyWindowInsets(insets);
    }

    public static AnimationCallback getAnimationCallback(View view) {
        // Returns null when the tag is absent or is not a CallbackHolder.
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof CallbackHolder) {
            return ((CallbackHolder) tag).callback;
        }
        return null;
    }

    public InsetsAnimationHelper(Interpolator interpolator, long durationMillis) {
        super(interpolator, durationMillis);
    }
}
