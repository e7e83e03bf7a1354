package unnamed;

import java.util.Collection;

// Stand-in for kotlin.collections' MutableCollection.addAll(Iterable) under the renamed name
// CollectionAppender; the callers pass the source first and the target second.
public final class CollectionAppender {
    public static boolean addAll(Iterable source, Collection target) {
        return kotlin.collections.CollectionsKt.addAll(target, source);
    }
}
