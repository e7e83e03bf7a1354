package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

// Stand-in for Compose's SnapshotStateSet (mutableStateSetOf) under the obfuscated name uv1, top of
// the chain uv1 > SelectedSet. Its value is an unchangeable c0 held in a snapshot state, so a
// composition that read the set recomposes when an element is added or removed; c() is the current
// state record, whose field c is that value.
public class uv1 extends AbstractSet<Object> {
    private final ObservableState state = new ObservableState(new c0(Collections.emptyList()), null);

    public final Record c() {
        return new Record((c0) state.getValue());
    }

    @Override
    public Iterator<Object> iterator() {
        // Removal through the iterator writes a new value, like remove().
        List<Object> copy = new ArrayList<>(c().c);
        return new Iterator<Object>() {
            private int next;

            @Override
            public boolean hasNext() {
                return next < copy.size();
            }

            @Override
            public Object next() {
                return copy.get(next++);
            }

            @Override
            public void remove() {
                uv1.this.remove(copy.get(next - 1));
            }
        };
    }

    @Override
    public int size() {
        return c().c.size();
    }

    @Override
    public boolean contains(Object o) {
        return c().c.contains(o);
    }

    @Override
    public boolean add(Object element) {
        c0 current = c().c;
        if (current.contains(element)) {
            return false;
        }
        List<Object> items = new ArrayList<>(current);
        items.add(element);
        state.setValue(new c0(items));
        return true;
    }

    @Override
    public boolean remove(Object element) {
        c0 current = c().c;
        if (!current.contains(element)) {
            return false;
        }
        List<Object> items = new ArrayList<>(current);
        items.remove(element);
        state.setValue(new c0(items));
        return true;
    }

    // StateSetStateRecord: the set's value at the time it was read.
    public static final class Record {
        public final c0 c;

        Record(c0 c) {
            this.c = c;
        }
    }
}
