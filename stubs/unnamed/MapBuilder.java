package unnamed;

import java.util.Map;

// Stand-in for kotlin.collections' mapOf(vararg pairs) under the renamed name MapBuilder; see HeaderMaps.
public class MapBuilder {
    // The same name is kotlinx.collections.immutable's persistent hash map builder (LayoutInfo and
    // MapRoot, read by PersistentMapIterator): its trie's root and a count of its changes.
    public Node root = Node.EMPTY;
    public int modCount;

    protected MapBuilder() {
    }

    public static Map mapOf(ValuePair[] pairs) {
        return HeaderMaps.mapOf(pairs);
    }
}
