package unnamed;

import java.util.ArrayList;

// Stand-in for kotlin.collections' chunked(size) under the renamed name ListChunks.
public final class ListChunks {
    private ListChunks() {
    }

    public static ArrayList chunked(Iterable items, int size) {
        return new ArrayList(kotlin.collections.CollectionsKt.chunked(items, size));
    }
}
