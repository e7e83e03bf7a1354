/*
 * Adapts two sources to one Iterator. Built from a LayoutInfo, it walks map entries through a
 * PersistentMapIterator and allows remove. Built from a ShapeSpec, it walks that spec's children
 * read-only. The kind field, fixed by the constructor, picks the branch in every method.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class NodeIterator implements Iterator, MappedMarker {
    public final int kind;
    public final Iterator delegate;

    public NodeIterator(LayoutInfo info) {
        this.kind = 0;
        // Eight path entries are created up front, each tied back to this iterator, and handed to
        // the map iterator together with the info.
        Placeable[] pathStack = new Placeable[8];
        for (int i = 0; i < 8; i++) {
            pathStack[i] = new EntryNodeIterator(this);
        }
        this.delegate = new PersistentMapIterator(info, pathStack);
    }

    @Override
    public final Object next() {
        int kind = this.kind;
        Iterator iterator = this.delegate;
        switch (kind) {
            case 0: {
                PersistentMapIterator mapIterator = (PersistentMapIterator) iterator;
                return (Map.Entry) mapIterator.next();
            }
            default: {
                return (ShapeNode) iterator.next();
            }
        }
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                /// the map iterator tracks whether another entry exists in a field
                return ((PersistentMapIterator) delegate).hasNextEntry;
            default:
                return delegate.hasNext();
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                ((PersistentMapIterator) delegate).remove();
                return;
            default:
                // Only the ShapeSpec form reaches this branch, because kind 0 returns above.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public NodeIterator(ShapeSpec shapeSpec) {
        this.kind = 1;
        this.delegate = shapeSpec.children.iterator();
    }
}
