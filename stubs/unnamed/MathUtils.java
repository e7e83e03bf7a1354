package unnamed;

// Stand-in for small kotlin.math / Compose geometry helpers under the renamed name MathUtils.
public final class MathUtils {
    private MathUtils() {
    }

    // Compose's Offset(x, y) packing: x in the high 32 bits, y in the low 32 bits.
    public static long packOffset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | ((long) Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    // kotlin.math.roundToInt(Double) (for LocationSink).
    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    // A speed in km/h rounded to a whole number, as LocationSink shows and compares it.
    public static int roundSpeedKmh(float kmh) {
        return kotlin.math.MathKt.roundToInt(kmh);
    }

    // kotlin.ranges coerceIn / coerceAtMost for doubles.
    public static double clamp(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static double atMost(double value, double max) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, max);
    }

    // The 5-bit segment of a hash at shift, as a persistent map's trie levels use it.
    public static int indexSegment(int hash, int shift) {
        return (hash >> shift) & 0x1f;
    }
}
