package unnamed;

// Stand-in for the array fills androidx.collection uses under the renamed name ArrayFills: metadata
// to all-empty (0x80 bytes), and a range of values to null.
public final class ArrayFills {
    private ArrayFills() {
    }

    public static void fillEmpty(long[] metadata) {
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
    }

    public static void fillNull(Object[] values, int from, int to) {
        java.util.Arrays.fill(values, from, Math.min(to, values.length), null);
    }
}
