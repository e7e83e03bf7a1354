package unnamed;

// Stand-in for kotlin.collections' CollectionsKt helpers (collectionSizeOrDefault, plus) under the renamed
// name CollectionUtils.

import java.util.Collection;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionUtils {
    private CollectionUtils() {
    }

    // The size of a collection, or 10 for another iterable (kotlin's collectionSizeOrDefault(10)).
    public static int capacityFor(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }

    public static int sizeHint(Iterable items) {
        return capacityFor(items);
    }

    public static int sizeOrDefault(Iterable items) {
        return capacityFor(items);
    }

    public static List plus(Collection items, Object element) {
        return kotlin.collections.CollectionsKt.plus(items, element);
    }
}
