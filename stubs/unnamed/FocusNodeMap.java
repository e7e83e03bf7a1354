package unnamed;

import androidx.collection.MutableScatterSet;

// Stand-in for androidx.collection's MutableScatterSet under the renamed name FocusNodeMap, handing on to
// the served one. elements and metadata mirror its arrays (a resize replaces them), since the focus pass
// in ActionDispatcher scans them directly.
public final class FocusNodeMap {
    private final MutableScatterSet<Object> set = new MutableScatterSet<>();
    public Object[] elements = set.elements;
    public long[] metadata = set.metadata;

    public boolean add(Object node) {
        boolean added = set.add(node);
        elements = set.elements;
        metadata = set.metadata;
        return added;
    }

    public boolean contains(Object node) {
        return set.contains(node);
    }

    public boolean isEmpty() {
        return set.isEmpty();
    }

    public void clear() {
        set.clear();
        elements = set.elements;
        metadata = set.metadata;
    }
}
