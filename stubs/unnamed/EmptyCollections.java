package unnamed;

import java.util.List;

// Stand-in for kotlin.collections' emptyList() under the renamed name EmptyCollections.
public final class EmptyCollections {
    public static final List LIST = kotlin.collections.CollectionsKt.emptyList();
}
