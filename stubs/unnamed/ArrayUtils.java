package unnamed;

import java.util.List;

// Stand-in for kotlin.collections' array and list helpers under the renamed name ArrayUtils:
// listOfNonNull is listOfNotNull(vararg).
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List listOfNonNull(Object[] items) {
        return ArrayHelpers.listOfNonNull(items);
    }

    // fill(array, value) with the value LongHashSet's control words start at: every byte 0x80, empty.
    public static void fill(long[] array) {
        java.util.Arrays.fill(array, 0x8080808080808080L);
    }

    // kotlin's Array.fill(null): empties every slot (SignalMath's velocity rings).
    public static void clear(Object[] values) {
        java.util.Arrays.fill(values, null);
    }
}
