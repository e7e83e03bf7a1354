package unnamed;

// Stand-in for kotlin.ranges' RangesKt (coerceIn, coerceAtMost, until) and compose's packed-int pair,
// under the renamed name RangeUtils.
public final class RangeUtils {
    private RangeUtils() {
    }

    public static double clamp(double value, double min, double max) {
        return coerceIn(value, min, max);
    }

    // coerceAtMost
    public static double clamp(double value, double max) {
        return value > max ? max : value;
    }

    public static double clampDouble(double value, double min, double max) {
        return coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return coerceIn(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return value < min ? min : value > max ? max : value;
    }

    public static float coerceIn(float value, float min, float max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return value < min ? min : value > max ? max : value;
    }

    public static double coerceIn(double value, double min, double max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return value < min ? min : value > max ? max : value;
    }

    // a until b: a..b-1 (empty when b <= a).
    public static IntRange until(int from, int to) {
        return to <= from ? new IntRange(0, -1, 1) : new IntRange(from, to - 1, 1);
    }

    // Two ints packed into a long, first in the high half.
    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xffffffffL);
    }

    // Compose foundation's Modifier.scrollable(state, orientation, enabled, flingBehavior,
    // interactionSource), kept as data (for foundation/f).
    public static Modifier scrollable(Modifier2 modifier, Object state, Orientation orientation, boolean enabled, Object flingBehavior,
            MapHost interactionSource, rr composer) {
        return modifier.then(new InertModifier("scrollable", orientation));
    }

    // Compose UI's Modifier.alpha(alpha), kept as data.
    public static Modifier alpha(Modifier2 modifier, float alpha) {
        return modifier.then(new InertModifier("alpha", alpha));
    }

    // Compose ui's observeReads(node, block): the text renderer recomposes on state reads by itself,
    // so the block just runs (for AnimatedMarker).
    public static void run(Object node, Runnable block) {
        block.run();
    }
}
