package unnamed;

// Stand-in for kotlin.collections.AbstractList's IteratorImpl under the renamed name ReadOnlyIterator:
// walks a list by index.

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class ReadOnlyIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    protected final List list;
    protected int index;

    public ReadOnlyIterator(List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return list.get(index++);
    }

    @Override
    public void remove() {
        throw ListBase.readOnly();
    }
}
