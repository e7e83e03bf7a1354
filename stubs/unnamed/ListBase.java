package unnamed;

// Stand-in for kotlin.collections.AbstractCollection under the renamed name ListBase: a read-only
// collection over size() and iterator(); every mutator throws.

import java.util.Collection;
import java.util.Iterator;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ListBase implements Collection, kotlin.jvm.internal.markers.KMappedMarker {
    protected ListBase() {
    }

    @Override
    public abstract int size();

    @Override
    public abstract Iterator iterator();

    @Override
    public boolean contains(Object element) {
        for (Object item : this) {
            if (Equality.areEqual(item, element)) return true;
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection elements) {
        for (Object element : elements) {
            if (!contains(element)) return false;
        }
        return true;
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public Object[] toArray() {
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(this, array);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        boolean first = true;
        for (Object item : this) {
            if (!first) builder.append(", ");
            builder.append(item == this ? "(this Collection)" : String.valueOf(item));
            first = false;
        }
        return builder.append(']').toString();
    }

    @Override
    public boolean add(Object element) {
        throw readOnly();
    }

    @Override
    public boolean addAll(Collection elements) {
        throw readOnly();
    }

    @Override
    public void clear() {
        throw readOnly();
    }

    @Override
    public boolean remove(Object element) {
        throw readOnly();
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw readOnly();
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw readOnly();
    }

    static UnsupportedOperationException readOnly() {
        return new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
