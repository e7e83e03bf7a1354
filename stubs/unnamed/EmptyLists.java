package unnamed;

// Stand-in for kotlin.collections.EmptyList under the renamed name EmptyLists: one shared empty,
// read-only list under the names INSTANCE, EMPTY and empty.
@SuppressWarnings("rawtypes")
public final class EmptyLists extends java.util.AbstractList implements java.util.RandomAccess, java.io.Serializable {
    public static final EmptyLists INSTANCE = new EmptyLists();
    public static final EmptyLists EMPTY = INSTANCE;
    public static final EmptyLists empty = INSTANCE;

    private EmptyLists() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
