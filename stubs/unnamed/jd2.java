package unnamed;

import android.view.animation.Interpolator;

// Stand-in for androidx.core.view.WindowInsetsAnimationCompat under the obfuscated name jd2 (the same
// thing as InsetsAnimationState): the animated type mask and its implementation a (c sets the fraction,
// a() is the duration).
public class jd2 extends InsetsAnimationState {
    public final int typeMask;
    public final Impl a;

    public jd2(int typeMask, Interpolator interpolator, long durationMillis) {
        this(typeMask, new Impl(interpolator, durationMillis));
    }

    private jd2(int typeMask, Impl impl) {
        super(impl);
        this.typeMask = typeMask;
        this.a = impl;
    }

    public static final class Impl extends InsetsAnimationBase {
        public Impl(Interpolator interpolator, long durationMillis) {
            super(interpolator, durationMillis);
        }

        public void c(float fraction) {
            setFraction(fraction);
        }

        public long a() {
            return durationMillis;
        }
    }
}
