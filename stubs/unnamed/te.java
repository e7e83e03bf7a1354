package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Stand-in for kotlin.collections.ArraysKt under the obfuscated name te (copyInto for int and object
// arrays, fill, filterNotNull).
public final class te {
    private te() {
    }

    // copyInto(destination, destinationOffset, startIndex, endIndex) on an int array.
    public static int[] h0(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    // copyInto(destination, destinationOffset, startIndex, endIndex) on an object array.
    public static Object[] i0(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    // fill(null, fromIndex, toIndex)
    public static void m0(Object[] array, int fromIndex, int toIndex) {
        Arrays.fill(array, fromIndex, toIndex, null);
    }

    // filterNotNull
    public static List p0(Object[] array) {
        ArrayList result = new ArrayList();
        for (Object element : array) {
            if (element != null) {
                result.add(element);
            }
        }
        return result;
    }
}
