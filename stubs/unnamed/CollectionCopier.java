package unnamed;

// Stand-in for kotlin.collections' CollectionsKt helpers (toList, collectionSizeOrDefault) under the
// renamed name CollectionCopier.

import java.util.Collection;
import java.util.List;

@SuppressWarnings("rawtypes")
public final class CollectionCopier {
    private CollectionCopier() {
    }

    public static List copyToList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static int sizeOf(Iterable items) {
        return CollectionUtils.capacityFor(items);
    }

    public static int sizeOrDefault(Iterable items) {
        return CollectionUtils.capacityFor(items);
    }
}
