/*
 * Adds nothing to PersistentMapIterator; its constructor only forwards both arguments.
 */
package unnamed;

public final class ChildrenMeasurePolicy extends PersistentMapIterator {
    public ChildrenMeasurePolicy(MapRoot block, MapNodeCursor[] children) {
        super(block, children);
    }
}
