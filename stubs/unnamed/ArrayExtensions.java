package unnamed;

import java.util.ArrayList;

// Stand-in for kotlin.collections' listOfNotNull(vararg) under the renamed name ArrayExtensions; see
// ArrayHelpers.
public final class ArrayExtensions {
    private ArrayExtensions() {
    }

    public static ArrayList listOfNotNull(Object[] items) {
        return ArrayHelpers.listOfNonNull(items);
    }
}
