package unnamed;

import android.view.animation.Interpolator;

// Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl under the renamed name
// InsetsAnimationBase: interpolator, duration and the current fraction.
public class InsetsAnimationBase {
    public final Interpolator interpolator;
    public final long durationMillis;
    public float fraction;

    public InsetsAnimationBase(Interpolator interpolator, long durationMillis) {
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
