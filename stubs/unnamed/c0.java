package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

// Stand-in for kotlinx.collections.immutable's PersistentSet under the obfuscated name c0: one
// unchangeable value of a snapshot state set (see uv1), in insertion order.
public final class c0 extends AbstractSet<Object> {
    private final Set<Object> items;

    public c0(Collection<?> items) {
        this.items = Collections.unmodifiableSet(new LinkedHashSet<>(items));
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public boolean contains(Object o) {
        return items.contains(o);
    }
}
