// Stand-in for kotlinx.collections.immutable's persistent hash map trie node (as the Compose runtime
// bundles it), under the renamed name Node: bit i of dataMap marks an entry and bit i of nodeMap a
// child for the 5-bit hash segment i; buffer holds the entries (key, value) in bit order, then the
// children in bit order. Below the last level (shift > 30) a node is a plain list of entries.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Node {
    public static final Node EMPTY = new Node(0, 0, new Object[0]);

    public final int dataMap;
    public final int nodeMap;
    public final Object[] buffer;

    public Node(int dataMap, int nodeMap, Object[] buffer) {
        this.dataMap = dataMap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
    }

    public boolean hasEntryAt(int bit) {
        return (dataMap & bit) != 0;
    }

    public int entryKeyIndex(int bit) {
        return 2 * Integer.bitCount(dataMap & (bit - 1));
    }

    public int nodeIndex(int bit) {
        return 2 * Integer.bitCount(dataMap) + Integer.bitCount(nodeMap & (bit - 1));
    }

    public Node nodeAtIndex(int index) {
        return (Node) buffer[index];
    }

    /** Every entry below this node, as key, value, key, value … */
    void collect(List<Object> out) {
        int entries = 2 * Integer.bitCount(dataMap);
        int end = nodeMap == 0 && dataMap == 0 ? buffer.length : entries;
        for (int i = 0; i < end; i++) {
            out.add(buffer[i]);
        }
        for (int i = end; i < buffer.length; i++) {
            ((Node) buffer[i]).collect(out);
        }
    }

    /** The trie holding the given key, value, key, value … list. */
    static Node build(List<Object> entries, int shift) {
        if (shift > 30) {
            return new Node(0, 0, entries.toArray());
        }
        List<List<Object>> segments = new ArrayList<>();
        for (int i = 0; i < 32; i++) {
            segments.add(new ArrayList<>());
        }
        for (int i = 0; i < entries.size(); i += 2) {
            Object key = entries.get(i);
            int segment = MathUtils.indexSegment(key == null ? 0 : key.hashCode(), shift);
            segments.get(segment).add(key);
            segments.get(segment).add(entries.get(i + 1));
        }
        int dataMap = 0;
        int nodeMap = 0;
        List<Object> data = new ArrayList<>();
        List<Object> children = new ArrayList<>();
        for (int i = 0; i < 32; i++) {
            List<Object> segment = segments.get(i);
            if (segment.size() == 2) {
                dataMap |= 1 << i;
                data.addAll(segment);
            } else if (!segment.isEmpty()) {
                nodeMap |= 1 << i;
                children.add(build(segment, shift + 5));
            }
        }
        data.addAll(children);
        return new Node(dataMap, nodeMap, data.toArray());
    }
}
