package unnamed;

import android.view.animation.PathInterpolator;

// Stand-in for androidx.interpolator's FastOutLinearInInterpolator under the renamed name
// LinearInInterpolator (the cubic curve 0.4, 0, 1, 1).
public final class LinearInInterpolator extends PathInterpolator {
    public LinearInInterpolator() {
        super(0.4f, 0.0f, 1.0f, 1.0f);
    }
}
