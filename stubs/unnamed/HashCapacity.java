package unnamed;

// Stand-in for kotlin.collections' mapCapacity (a hash map's capacity for a size) under the renamed name
// HashCapacity.
public final class HashCapacity {
    public static int forSize(int size) {
        return kotlin.collections.MapsKt.mapCapacity(size);
    }
}
