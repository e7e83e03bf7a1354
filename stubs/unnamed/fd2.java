package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

// Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl21 statics under the obfuscated name fd2,
// handing on to InsetsAnimationHelper (the same helpers under their readable name): d/e/f are the show,
// hide and default interpolators; h applies insets to a view, i finds its callback, e dispatches insets.
public final class fd2 {
    public static final Interpolator d = InsetsAnimationHelper.emphasizedInterpolator;
    public static final Interpolator e = InsetsAnimationHelper.animationPolicy;
    public static final Interpolator f = InsetsAnimationHelper.decelerateInterpolator;

    private fd2() {
    }

    public static WindowInsets h(View view, WindowInsets insets) {
        return InsetsAnimationHelper.dispatchApplyWindowInsets(view, insets);
    }

    public static mj0 i(View view) {
        AnimationCallback callback = InsetsAnimationHelper.getAnimationCallback(view);
        return callback instanceof mj0 ? (mj0) callback : null;
    }

    public static void e(View view, WindowInsets insets, boolean stopDispatch) {
        InsetsAnimationHelper.dispatchInsets(view, insets, stopDispatch);
        mj0 callback = i(view);
        if (callback != null) {
            callback.d = insets;
        }
    }
}
