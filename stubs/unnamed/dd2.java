package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

// Stand-in for androidx.core's Impl21 insets-animation update listener under the obfuscated name dd2:
// each frame sets the animation's fraction and dispatches the progress to the view tree.
public class dd2 implements ValueAnimator.AnimatorUpdateListener {
    public final jd2 animation;
    public final wd2 target;
    public final wd2 start;
    public final int typeMask;
    public final View view;

    public dd2(jd2 animation, wd2 target, wd2 start, int typeMask, View view) {
        this.animation = animation;
        this.target = target;
        this.start = start;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        animation.a.c(animator.getAnimatedFraction());
        InsetsAnimationHelper.dispatchProgress(view, animator.getAnimatedFraction() >= 1f ? target : start);
    }
}
