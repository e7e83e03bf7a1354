package unnamed;

import java.util.Set;

// Stand-in for kotlin.collections' Iterable.toSet() under the renamed name ComputeMostUsedTagsTaskKt.
public final class ComputeMostUsedTagsTaskKt {
    public static Set toSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }
}
