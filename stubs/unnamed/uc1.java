package unnamed;

import java.util.HashMap;

// Stand-in for kotlinx.collections.immutable's PersistentOrderedSet under the obfuscated name uc1: d is the
// first element, e the last, f the links of each element (nt0). Every change makes a new set.
public final class uc1 {
    public static final uc1 EMPTY = new uc1(qd0.G, qd0.G, new Links());

    public final Object d;
    public final Object e;
    public final Links f;

    public uc1(Object first, Object last, Links links) {
        this.d = first;
        this.e = last;
        this.f = links;
    }

    public boolean isEmpty() {
        return f.isEmpty();
    }

    // The set without element (bv0.g): its neighbours are linked to each other.
    public uc1 minus(Object element) {
        nt0 links = (nt0) f.get(element);
        if (links == null) return this;
        Links rest = new Links(f);
        rest.remove(element);
        if (links.a != qd0.G) {
            rest.put(links.a, new nt0(((nt0) rest.get(links.a)).a, links.b));
        }
        if (links.b != qd0.G) {
            rest.put(links.b, new nt0(links.a, ((nt0) rest.get(links.b)).b));
        }
        return new uc1(element == d ? links.b : d, element == e ? links.a : e, rest);
    }

    // PersistentHashMap: a(key, value) is put, giving a new map.
    public static final class Links extends HashMap<Object, Object> {
        public Links() {
        }

        Links(Links other) {
            super(other);
        }

        public Links a(Object key, Object value) {
            Links copy = new Links(this);
            copy.put(key, value);
            return copy;
        }
    }
}
