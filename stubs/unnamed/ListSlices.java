package unnamed;

import java.util.List;

// Stand-in for kotlin.collections' Iterable.take(n) under the renamed name ListSlices.
public final class ListSlices {
    public static List take(Iterable items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }
}
