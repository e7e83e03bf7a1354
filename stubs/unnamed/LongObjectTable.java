package unnamed;

// Stand-in for androidx.collection's MutableLongObjectMap under the renamed name LongObjectTable. Its
// fields are the hash table's; get/set here search keys linearly and leave metadata empty, which is
// enough for the hit paths the text UI never builds.
public class LongObjectTable {
    public long[] metadata = ScatterTables.emptyGroup;
    public long[] keys = new long[0];
    public Object[] values = new Object[0];
    public int capacity;
    public int size;
    public int growthLimit;

    public Object get(long key) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) {
                return values[i];
            }
        }
        return null;
    }

    public void set(long key, Object value) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) {
                values[i] = value;
                return;
            }
        }
        if (size == keys.length) {
            keys = java.util.Arrays.copyOf(keys, size * 2 + 1);
            values = java.util.Arrays.copyOf(values, size * 2 + 1);
            capacity = keys.length;
        }
        keys[size] = key;
        values[size++] = value;
    }
}
