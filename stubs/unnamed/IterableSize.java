package unnamed;

// Stand-in for kotlin.collections' collectionSizeOrDefault(10) under the renamed name IterableSize; see
// CollectionSizes.
public final class IterableSize {
    private IterableSize() {
    }

    public static int sizeOrDefault(Iterable items) {
        return CollectionSizes.sizeOrDefault(items);
    }
}
