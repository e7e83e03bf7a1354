package unnamed;

// Stand-in for kotlin.collections' CollectionsKt helpers (toList, collectionSizeOrDefault) under the
// renamed name CollectionCopier.

import java.util.Collection;
import java.util.List;

@SuppressWarnings("rawtypes")
public final class CollectionCopier {
    private CollectionCopier() {
    }

    // collectionSizeOrDefault under the name the report sheet calls: the capacity of a list built from items
    // (NavigationContent's label lists start empty with it).
    public static int copyToList(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int sizeOf(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int sizeOrDefault(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
