/*
 * Animator listener with two roles chosen by kind. Kind 0 hides a fading view when its animation
 * ends. Any other kind completes a window insets animation by setting its fraction to 1 and
 * dispatching it to the view. Start and cancel are ignored for kind 0 and passed to the base
 * adapter otherwise.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    public final View view;

    public ViewAnimatorListener(Object target, View view, int kind) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    private final void onFadeEnd(Animator animator) {
    }

    private final void onFadeStart(Animator animator) {
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        // A cancelled fade still ends hidden, because Animator follows onAnimationCancel with
        // onAnimationEnd.
        switch (this.kind) {
            case 0:
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                FadingView fadingView = (FadingView) ((Easing) this.target).view;
                // Clears any layer set for the fade, then makes the view INVISIBLE so it keeps its
                // layout space, and only then calls onHidden.
                fadingView.setLayerType(View.LAYER_TYPE_NONE, null);
                fadingView.setVisibility(View.INVISIBLE);
                fadingView.onHidden();
                return;
            default:
                InsetsAnimationState animationState = (InsetsAnimationState) this.target;
                // Fraction 1 marks the insets animation as finished before the final dispatch.
                animationState.impl.setFraction(1.0f);
                InsetsAnimationHelper.dispatchAnimation(this.view, animationState);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
