package unnamed;

import java.util.ArrayList;

// Stand-in for kotlin.collections' listOfNotNull(vararg) under the renamed name ArrayHelpers: the non-null
// elements in order.
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static ArrayList listOfNonNull(Object[] items) {
        return new ArrayList<>(kotlin.collections.ArraysKt.filterNotNull(items));
    }
}
