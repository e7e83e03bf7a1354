// Stand-in for kotlinx.collections.immutable's builder entries node iterator, under the renamed name
// EntryNodeIterator: a path level that gives entries and knows the iterator it belongs to.
package unnamed;

public final class EntryNodeIterator extends Placeable {
    public final Object parentIterator;

    public EntryNodeIterator(Object parentIterator) {
        this.parentIterator = parentIterator;
    }
}
