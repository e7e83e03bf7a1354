package unnamed;

// Stand-in for kotlin.ranges' RangesKt.coerceIn(Float) under the obfuscated name rj0.i.
public final class rj0 {
    private rj0() {
    }

    public static float i(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
