package unnamed;

import android.view.WindowInsets;

// Stand-in for androidx.core's WindowInsetsAnimationCompat.Callback (with the per-view dispatch state
// its API-21 path keeps) under the renamed name AnimationCallback. dispatchMode 0 stops dispatch to
// children, 1 continues it.
public class AnimationCallback {
    public final int dispatchMode;
    public WindowInsets insets;
    public boolean running;
    public boolean hasInsets;
    public final InsetsController controller = new InsetsController();

    public AnimationCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void prepare(AnimationState animation) {
    }
}
