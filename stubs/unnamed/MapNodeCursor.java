// Stand-in for the trie node iterator that ChildrenMeasurePolicy builds its path from, under the
// renamed name MapNodeCursor.
package unnamed;

public class MapNodeCursor extends NodeCursor {
}
