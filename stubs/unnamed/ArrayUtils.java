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
}
