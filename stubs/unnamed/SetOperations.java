package unnamed;

import java.util.Set;

// Stand-in for kotlin.collections' Iterable.union() under the renamed name SetOperations.
public final class SetOperations {
    public static Set union(Iterable a, Iterable b) {
        return kotlin.collections.CollectionsKt.union(a, b);
    }
}
