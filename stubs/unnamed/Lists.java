package unnamed;

// Stand-in for kotlin.collections' list helpers (listOf, chunked, firstOrNull, getOrNull, lastIndex) under
// the renamed name Lists.

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Lists {
    private Lists() {
    }

    public static List of(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static ArrayList chunked(Iterable items, int size) {
        return new ArrayList(kotlin.collections.CollectionsKt.chunked(items, size));
    }

    public static Object firstOrNull(List items) {
        return items.isEmpty() ? null : items.get(0);
    }

    public static Object headOrNull(List items) {
        return firstOrNull(items);
    }

    public static Object getOrNull(List items, int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public static int lastIndex(List items) {
        return items.size() - 1;
    }
}
