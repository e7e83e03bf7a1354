package unnamed;

// Stand-in for kotlin.math's round(Float) under the renamed name MathHelpers: halves round to even.
public final class MathHelpers {
    public static float round(float x) {
        return (float) Math.rint(x);
    }
}
