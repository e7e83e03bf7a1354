package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;

/**
 * Listens for window insets changes and animates between the previously applied insets and the
 * new ones.
 * <p>If the View is not laid out yet, the insets are applied directly.
 */
public final class InsetsAnimationListener implements View.OnApplyWindowInsetsListener {

    public final mj0 mInitialInsets;
    // Last insets that were applied or are pending for animation.
    public wd2 mPendingInsetsCompat;

    /**
     * The pending insets start as the view's current root insets, rebuilt through a wrapper chosen
     * by SDK level (30+, 29, older). If none are available yet they stay null and are fetched
     * again on the first apply.
     */
    public InsetsAnimationListener(View view, mj0 initialInsets) {
        mInitialInsets = initialInsets;
        mPendingInsetsCompat = ka2.a(view);
        if (mPendingInsetsCompat != null) {
            int sdk = Build.VERSION.SDK_INT;
            mPendingInsetsCompat =
                    (sdk >= 30 ? new md2(mPendingInsetsCompat)
                            : sdk >= 29 ? new ld2(mPendingInsetsCompat)
                            : new kd2(mPendingInsetsCompat)).b();
        }
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        if (!view.isLaidOut()) {
            // The view is not laid out yet, directly apply the insets.
            mPendingInsetsCompat = wd2.b(view, insets);
            return fd2.h(view, insets);
        }
        wd2 windowInsetsCompat = wd2.b(view, insets);
        td2 insetsCompat = windowInsetsCompat.a;
        // This retries the lookup the constructor may have failed, now that the view is laid out.
        if (mPendingInsetsCompat == null) {
            mPendingInsetsCompat = ka2.a(view);
        }
        // The root insets may not be available yet. If so, just take the new insets and return.
        if (mPendingInsetsCompat == null) {
            mPendingInsetsCompat = windowInsetsCompat;
            return fd2.h(view, insets);
        }
        mj0 animationCallback = fd2.i(view);
        if (animationCallback != null
                && Objects.equals(animationCallback.d, insets)) {
            // These insets were already dispatched by the callback, just apply them.
            return fd2.h(view, insets);
        }
        // Collect the insets types (bit flags up to 256) that changed.
        int mask = 0;
        // i takes the nine single-bit values 1, 2, 4, … 256, so each type is compared on its own
        // and mask holds only the types that differ.
        for (int i = 1; i <= 256; i = i << 1) {
            lj0 insets0 =
                    insetsCompat.f(i);
            lj0 insets1 =
                    mPendingInsetsCompat.a.f(i);
            if (!insets0.equals(insets1)) {
                mask |= i;
            }
        }
        // Nothing differs from the last applied insets, so there is nothing to animate.
        if (mask == 0) {
            return fd2.h(view, insets);
        }
        boolean isShow = false;
        Interpolator interpolator = fd2.f;
        if ((mask & 8) != 0) {
            // Type 8 changed: the interpolator depends on whether its bottom inset grows or shrinks.
            isShow = insetsCompat.f(8).d
                    > mPendingInsetsCompat.a.f(8).d;
            interpolator = isShow ? fd2.d : fd2.e;
        }
        final jd2 animation =
                new jd2(mask, interpolator, 160L);
        // The fraction starts at 0. The animator then reads its duration back from the animation
        // instead of repeating 160.
        animation.a.c(0.0F);
        ValueAnimator animator =
                ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(animation.a.a());
        lj0 lowerBounds = insetsCompat.f(mask);
        lj0 upperBounds =
                mPendingInsetsCompat.a.f(mask);
        // The start bounds are per-side min and max of the new and previous insets. For example, a
        // bottom of 0 now and 120 before gives a lower bottom of 0 and an upper bottom of 120.
        lj0 startLowerBounds =
                lj0.b(
                        Math.min(lowerBounds.a, upperBounds.a),
                        Math.min(lowerBounds.b, upperBounds.b),
                        Math.min(lowerBounds.c, upperBounds.c),
                        Math.min(lowerBounds.d, upperBounds.d));
        lj0 startUpperBounds =
                lj0.b(
                        Math.max(lowerBounds.a, upperBounds.a),
                        Math.max(lowerBounds.b, upperBounds.b),
                        Math.max(lowerBounds.c, upperBounds.c),
                        Math.max(lowerBounds.d, upperBounds.d));
        final i82 bounds = new i82(2,
                (startLowerBounds), (startUpperBounds));
        fd2.e(view, insets, false);
        animator.addUpdateListener(new dd2(animation, windowInsetsCompat,
                mPendingInsetsCompat, mask, view));
        animator.addListener(new hb2(animation, view, 1));
        final jk impl = new jk(view, animation, bounds, animator);
        // Start the animation when the first draw request comes.
        if (view != null) {
            x71 preDrawListener = new x71(view, impl);
            view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            view.addOnAttachStateChangeListener(preDrawListener);
        } else {
            q21.h("view == null");
        }
        // The new insets become the comparison base right away, before the animation starts on the
        // next pre-draw, so the next change is measured against them.
        mPendingInsetsCompat = windowInsetsCompat;
        return fd2.h(view, insets);
    }
}
