package unnamed;

// Stand-in for kotlin.collections' collectionSizeOrDefault(10) under the renamed name CollectionSizes.
public final class CollectionSizes {
    public static int sizeOrDefault(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
