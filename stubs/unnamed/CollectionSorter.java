package unnamed;

// Stand-in for kotlin.collections' sortedWith under the renamed name CollectionSorter.

import java.util.Comparator;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionSorter {
    private CollectionSorter() {
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }
}
