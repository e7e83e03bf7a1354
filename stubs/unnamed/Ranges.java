package unnamed;

// Stand-in for kotlin.ranges' coerceIn under the renamed name Ranges.
public final class Ranges {
    private Ranges() {
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
