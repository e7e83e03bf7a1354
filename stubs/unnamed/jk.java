package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

// Stand-in for androidx.core's Impl21 start runnable under the obfuscated name jk: on the first pre-draw
// it dispatches the animation start to the view tree and starts the animator.
public class jk implements Runnable {
    public final View view;
    public final jd2 animation;
    public final i82 bounds;
    public final ValueAnimator animator;

    public jk(View view, jd2 animation, i82 bounds, ValueAnimator animator) {
        this.view = view;
        this.animation = animation;
        this.bounds = bounds;
        this.animator = animator;
    }

    @Override
    public void run() {
        InsetsAnimationHelper.dispatchAnimation(view, animation);
        animator.start();
    }
}
