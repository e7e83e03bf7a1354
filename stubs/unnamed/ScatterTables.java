package unnamed;

// Stand-in for androidx.collection's ScatterMap helpers under the renamed name ScatterTables: the shared
// empty metadata group and the table's load limit (7/8, all but one slot for capacity 7).
public final class ScatterTables {
    public static final long[] emptyGroup = {0x80808080808080FFL};

    private ScatterTables() {
    }

    public static int maxLoad(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }
}
