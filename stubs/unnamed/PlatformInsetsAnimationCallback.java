package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

// Stand-in for androidx.core's API-30 bridge (WindowInsetsAnimationCompat.Impl30.ProxyCallback) under the
// renamed name PlatformInsetsAnimationCallback: the platform callback that hands prepare on to the compat
// callback; insets pass through unchanged.
public class PlatformInsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public final InsetsAnimationCallback callback;

    public PlatformInsetsAnimationCallback(InsetsAnimationCallback callback) {
        super(callback.dispatchMode == 0 ? DISPATCH_MODE_STOP : DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        this.callback = callback;
    }

    @Override
    public void onPrepare(WindowInsetsAnimation animation) {
        InsetsAnimationBase impl = new InsetsAnimationBase(animation.getInterpolator(), animation.getDurationMillis());
        impl.setFraction(animation.getFraction());
        callback.prepare(new InsetsAnimationState(impl));
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> running) {
        return insets;
    }
}
