package unnamed;

import java.util.LinkedHashMap;

// Stand-in for kotlinx.collections.immutable's TrieNode (the root of a persistent hash map) under the
// renamed name TrieNode; here it holds its entries in a copy-on-write LinkedHashMap.
public final class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(new LinkedHashMap<>());

    final LinkedHashMap<Object, Object> entries;

    TrieNode(LinkedHashMap<Object, Object> entries) {
        this.entries = entries;
    }

    /** The node with key bound to value, or null when it is bound to that very value already. */
    public TrieUpdate update(int hash, int shift, Object key, Object value) {
        if (entries.containsKey(key) && entries.get(key) == value) {
            return null;
        }
        LinkedHashMap<Object, Object> copy = new LinkedHashMap<>(entries);
        Object previous = copy.put(key, value);
        boolean added = previous == null && !entries.containsKey(key);
        return new TrieUpdate(new TrieNode(copy), added ? 1 : 0);
    }
}
