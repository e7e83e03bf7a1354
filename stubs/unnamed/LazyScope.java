package unnamed;

// Stand-in for Compose foundation's LazyListScope (the item DSL of LazyColumn and LazyRow), under the
// renamed name LazyScope: the root of LazyScope <- ItemScope <- ListScope; LazyListContent implements them.
public interface LazyScope {
    void item(Object key, Object contentType, Object content);

    void items(int count, Object key, Object contentType, Object itemContent);

    // item(key, content) with defaults: bit 0 key (null), bit 1 contentType (null).
    static void item$default(LazyScope scope, Object key, Object content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }
}
