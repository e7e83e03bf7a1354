package unnamed;

// Stand-in for androidx.collection's scatter-table sizing helpers under the renamed name GroupUtils
// (used by LongHashSet): control bytes 0x80 empty, 0xFF the sentinel; tables are 2^k - 1 slots
// filled to 7/8.
public final class GroupUtils {
    private GroupUtils() {
    }

    // The control words of a table with no slots: the sentinel, all-empty bytes after it, and the
    // spare word group loads read; writing the sentinel into it again changes nothing.
    public static final long[] EMPTY = {0x80808080808080FFL, -1L};

    // Slots needed so that capacity keys fit under the load threshold.
    public static int capacityFor(int capacity) {
        return capacity == 7 ? 8 : capacity + (capacity - 1) / 7;
    }

    // The smallest 2^k - 1 at least n (0 for 0).
    public static int sizeFor(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    // How many keys a table of capacity slots holds before it must grow.
    public static int loadThreshold(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }
}
