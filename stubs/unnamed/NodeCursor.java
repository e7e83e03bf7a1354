// Stand-in for kotlinx.collections.immutable's trie node iterator (one level of a persistent map
// iterator's path), under the renamed name NodeCursor: the node's buffer, the end of its entry area
// (size) and the current slot (an entry's key below size, a child at or above it).
package unnamed;

public class NodeCursor {
    public Object[] buffer = new Object[0];
    public int size;
    public int index;

    public void reset(Object[] buffer, int size, int index) {
        this.buffer = buffer;
        this.size = size;
        this.index = index;
    }

    /** The element the current entry gives: its key. */
    public Object element() {
        return buffer[index];
    }
}
