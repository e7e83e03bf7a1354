package unnamed;

// Stand-in for Compose foundation's LazyListScope under the renamed name ItemScope (see LazyScope).
public interface ItemScope extends LazyScope {
    default void addItems(int count, Object key, Object contentType, Object itemContent) {
        items(count, key, contentType, itemContent);
    }

    static void addItem(ItemScope scope, Object key, Object content, int mask) {
        LazyScope.item$default(scope, key, content, mask);
    }
}
