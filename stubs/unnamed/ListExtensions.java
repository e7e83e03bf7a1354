package unnamed;

// Stand-in for kotlin.collections' list helpers (getOrNull, last, plus) under the renamed name ListExtensions.

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListExtensions {
    private ListExtensions() {
    }

    public static Object getOrNull(List items, int index) {
        return Lists.getOrNull(items, index);
    }

    public static Object last(List items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    public static ArrayList plus(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        for (Object item : second) result.add(item);
        return result;
    }
}
