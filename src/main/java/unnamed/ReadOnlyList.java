/*
 * Base for read-only Lists. The index-based add, addAll, remove and set all throw
 * UnsupportedOperationException. Equality, hashing and both index searches are built on iterator()
 * and listIterator(), which return ReadOnlyIterator and ReadOnlyListIterator over this list.
 * subList returns a ReadOnlySubList over the same list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends ListBase implements List {
    public ReadOnlyList() {
    }

    @Override
    public final void add(int i, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Uses List equality: any List of the same size with pairwise equal elements in order is
     * equal, whatever its class. Sizes are compared first, so the other iterator cannot run out
     * before this one.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        Collection collection = (Collection) other;
        if (size() != collection.size()) {
            return false;
        }
        Iterator otherIterator = collection.iterator();
        Iterator ownIterator = iterator();
        while (ownIterator.hasNext()) {
            if (!Equality.areEqual(ownIterator.next(), otherIterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int i = 1;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            i = (i * 31) + (next == null ? 0 : next.hashCode());
        }
        return i;
    }

    /**
     * Returns the first matching position counted during iteration, or -1 when no element matches,
     * including for an empty list.
     */
    @Override
    public int indexOf(Object element) {
        int i = 0;
        for (Object next : this) {
            if (Equality.areEqual(next, element)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return new ReadOnlyIterator(this);
    }

    /**
     * Walks backwards starting from size(). After previous() returns a match, nextIndex() is that
     * element's index. In [a, b, a], searching for a matches at 2 and returns 2.
     */
    @Override
    public int lastIndexOf(Object element) {
        ListIterator listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (Equality.areEqual(listIterator.previous(), element)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * The bounds are handed to ReadOnlySubList as given; this method itself does not check them.
     */
    @Override
    public List subList(int fromIndex, int toIndex) {
        return new ReadOnlySubList(this, fromIndex, toIndex);
    }

    @Override
    public ListIterator listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }

    public ReadOnlyList(int i) {
    }
}
