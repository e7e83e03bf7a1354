/*
 * Iterates a mutable map backed by a hash trie and allows removal during iteration. next records
 * the key it is about to return. remove deletes that key through the map and, when more entries
 * remain, rebuilds the cursor path so iteration resumes at the entry that was next. A snapshot of
 * the map's modCount detects changes made outside the iterator.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public class PersistentMapIterator extends TrieIteratorBase {
    public boolean canRemove;
    public final MapBuilder map;
    public int expectedModCount;
    public Object lastKey;

    public PersistentMapIterator(MapBuilder map, NodeCursor[] path) {
        super(map.root, path);
        this.map = map;
        this.expectedModCount = map.modCount;
    }

    // Rebuilds the cursor path from the root down to the entry holding the given key
    public final void descend(int hashCode, Node node, Object key, int depth) {
        // Each level consumes five hash bits. Depths 0 to 6 (shifts 0 to 30) are bitmap nodes;
        // from depth 7 (shift 35) a node is a collision node that is scanned linearly.
        int shift = depth * 5;
        if (shift <= 30) {
            int bit = 1 << MathUtils.indexSegment(hashCode, shift);
            if (node.hasEntryAt(bit)) {
                int keyIndex = node.entryKeyIndex(bit);
                // The cursor spans the key/value area, which holds two slots for each entry bit in
                // dataMap, and points at the matching key.
                this.path[depth].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, keyIndex);
                this.pathLastIndex = depth;
                return;
            }

            int nodeIndex = node.nodeIndex(bit);
            Node child = node.nodeAtIndex(nodeIndex);
            this.path[depth].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, nodeIndex);
            this.descend(hashCode, child, key, depth + 1);
            return;
        }

        this.path[depth].reset(node.buffer, node.buffer.length, 0);
        // Steps two slots at a time over key/value pairs; the key must be present in this node.
        while (true) {
            NodeCursor cursor = this.path[depth];
            if (Equality.areEqual(cursor.buffer[cursor.index], key)) {
                break;
            }

            NodeCursor next = this.path[depth];
            next.index += 2;
        }

        this.pathLastIndex = depth;
    }

    @Override
    public final Object next() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }

        Object lastElement;
        if (hasNext) {
            NodeCursor segment = path[pathLastIndex];
            // The key is read before super.next advances the cursor.
            lastKey = segment.buffer[segment.index];
            canRemove = true;
            lastElement = super.next();
        } else {
            Checks.throwNoSuchElement();
            lastElement = null;
        }

        return lastElement;
    }

    @Override
    public final void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }

        if (hasNext) {
            if (hasNext) {
                NodeCursor segment = path[pathLastIndex];
                // Captures the key the cursor now points to, which is the next one to be returned,
                // because removing lastKey may restructure the trie under the current path.
                Object currentKey = segment.buffer[segment.index];
                ComposeUtils.asMap(map).remove(lastKey);
                descend(currentKey == null ? 0 : currentKey.hashCode(), map.root, currentKey, 0);
            } else {
                Checks.throwNoSuchElement();
                return;
            }
        } else {
            ComposeUtils.asMap(map).remove(lastKey);
        }

        lastKey = null;
        canRemove = false;
        // Resyncs with the map so that this iterator's own removal does not trigger
        // ConcurrentModificationException on the next call.
        expectedModCount = map.modCount;
    }
}
