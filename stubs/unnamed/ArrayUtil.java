package unnamed;

import java.util.List;

// Stand-in for kotlin.collections' listOf(vararg) under the renamed name ArrayUtil, handing on to
// kotlin-stdlib (a fixed-size list over the array).
public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static List listOf(Object[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }
}
