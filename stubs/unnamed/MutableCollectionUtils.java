package unnamed;

import java.util.Collection;

// Stand-in for kotlin.collections' MutableCollectionsKt.addAll under the renamed name
// MutableCollectionUtils; its caller passes the elements first and the receiver second.
public final class MutableCollectionUtils {
    private MutableCollectionUtils() {
    }

    public static boolean addAll(Iterable elements, Collection target) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }
}
