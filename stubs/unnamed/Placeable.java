// Stand-in for the trie node iterator that gives entries, under the renamed name Placeable (NodeIterator
// builds its path of them): the current entry as a Map.Entry of key and value.
package unnamed;

import java.util.AbstractMap;

public class Placeable extends NodeCursor {
    @Override
    public Object element() {
        return new AbstractMap.SimpleImmutableEntry<>(buffer[index], buffer[index + 1]);
    }
}
