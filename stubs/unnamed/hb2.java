package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

// Stand-in for androidx.core's Impl21 insets-animation end listener (kind 1) under the obfuscated name
// hb2: at the end the fraction is 1 and the end is dispatched to the view tree.
public class hb2 extends AnimatorListenerAdapter {
    public final jd2 animation;
    public final View view;
    public final int kind;

    public hb2(jd2 animation, View view, int kind) {
        this.animation = animation;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animation.a.c(1.0f);
        InsetsAnimationHelper.dispatchEnd(view);
    }
}
