// Stand-in for kotlinx.collections.immutable's persistent hash map base iterator, under the renamed
// name TrieIteratorBase: path[0..pathLastIndex] are the cursors from the root down to the current
// entry; hasNext (also read as hasNextEntry) says whether one is left.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class TrieIteratorBase implements Iterator {
    public final NodeCursor[] path;
    public int pathLastIndex;
    public boolean hasNext = true;
    public boolean hasNextEntry = true;

    public TrieIteratorBase(Node root, NodeCursor[] path) {
        this.path = path;
        path[0].reset(root.buffer, 2 * Integer.bitCount(root.dataMap), 0);
        pathLastIndex = 0;
        settle();
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Object next() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        NodeCursor cursor = path[pathLastIndex];
        Object element = cursor.element();
        cursor.index += 2;
        settle();
        return element;
    }

    // Moves down into children and back up past finished nodes until the path ends at an entry.
    private void settle() {
        while (true) {
            NodeCursor cursor = path[pathLastIndex];
            if (cursor.index < cursor.size) {
                hasNext = true;
                break;
            }
            if (cursor.index < cursor.buffer.length) {
                Node child = (Node) cursor.buffer[cursor.index];
                pathLastIndex++;
                int entries = (pathLastIndex * 5 > 30) ? child.buffer.length : 2 * Integer.bitCount(child.dataMap);
                path[pathLastIndex].reset(child.buffer, entries, 0);
                continue;
            }
            if (pathLastIndex == 0) {
                hasNext = false;
                break;
            }
            pathLastIndex--;
            path[pathLastIndex].index++;
        }
        hasNextEntry = hasNext;
    }
}
