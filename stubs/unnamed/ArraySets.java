package unnamed;

// Stand-in for kotlin.collections' set helpers (setOf, plus, collectionSizeOrDefault) under the renamed
// name ArraySets.

import java.util.LinkedHashSet;
import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ArraySets {
    private ArraySets() {
    }

    public static Set of(Object[] items) {
        return kotlin.collections.ArraysKt.toSet(items);
    }

    public static Set setOf(Object[] items) {
        return kotlin.collections.ArraysKt.toSet(items);
    }

    public static LinkedHashSet plus(Set first, Iterable second) {
        LinkedHashSet result = new LinkedHashSet(first);
        for (Object item : second) result.add(item);
        return result;
    }

    public static int sizeOf(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
