package unnamed;

// Stand-in for Compose's PersistentCompositionLocalMap (a persistent map CompositionLocal -> value holder),
// under the renamed name LocalsMap; it also passes as jc1, LocalValueMap, LocalMap, LocalValues and
// CompositionContext. Immutable: put returns a new map.
public final class LocalsMap implements jc1, LocalValueMap, LocalMap, LocalValues, CompositionContext {
    public static final LocalsMap empty = new LocalsMap(TrieNode.EMPTY, 0);

    public final TrieNode root;
    public final int size;

    public LocalsMap(TrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public boolean containsKey(Object key) {
        return root.entries.containsKey(key);
    }

    public Object get(Object key) {
        return root.entries.get(key);
    }

    /** The map with key bound to a LocalState (a bare value is wrapped). */
    public LocalsMap put(Object key, Object state) {
        Object holder = state instanceof LocalState ? state : new StaticValueHolder(state);
        TrieUpdate update = root.update(key.hashCode(), 0, key, holder);
        return update == null ? this : new LocalsMap((TrieNode) update.node, size + update.sizeDelta);
    }

    public LocalsMap putAll(LocalsMap other) {
        LocalsMap result = this;
        for (java.util.Map.Entry<Object, Object> e : other.root.entries.entrySet()) {
            result = result.put(e.getKey(), e.getValue());
        }
        return result;
    }

    /** The value a consumer of local sees: the provided one, else the local's default. */
    public Object read(CompositionLocal local) {
        Object holder = get(local);
        if (holder instanceof DynamicValueSource) {
            return ((DynamicValueSource) holder).read(this);
        }
        return holder != null ? holder : local.defaultValue();
    }

    public java.util.Set<Object> keySet() {
        return java.util.Collections.unmodifiableSet(root.entries.keySet());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LocalsMap && ((LocalsMap) o).root.entries.equals(root.entries);
    }

    @Override
    public int hashCode() {
        return root.entries.hashCode();
    }

    @Override
    public String toString() {
        return "LocalsMap" + root.entries;
    }
}
