package unnamed;

// Stand-in for kotlin.collections.EmptyMap under the renamed name EmptyMaps: one shared empty, read-only
// map under the names INSTANCE and EMPTY.
@SuppressWarnings("rawtypes")
public final class EmptyMaps extends java.util.AbstractMap implements java.io.Serializable {
    public static final EmptyMaps INSTANCE = new EmptyMaps();
    public static final EmptyMaps EMPTY = INSTANCE;

    private EmptyMaps() {
    }

    @Override
    public java.util.Set entrySet() {
        return java.util.Collections.emptySet();
    }

    @Override
    public String toString() {
        return "{}";
    }
}
