package unnamed;

// Stand-in for kotlinx.collections.immutable's ModificationResult under the renamed name TrieUpdate: the
// new root node and how the size changed.
public final class TrieUpdate {
    public final Object node;
    public final int sizeDelta;

    public TrieUpdate(Object node, int sizeDelta) {
        this.node = node;
        this.sizeDelta = sizeDelta;
    }
}
