/*
 * Fixes size() and remove(int) of an AbstractList to the abstract count() and removeAt(int), so a
 * subclass supplies only those two; the int constructor argument is ignored.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class DelegatingList extends AbstractList implements List, SizedList {

    public DelegatingList() {}

    public DelegatingList(int i) {}

    @Override
    public final int size() {
        return count();
    }

    @Override
    public final Object remove(int i) {
        return removeAt(i);
    }

    public abstract int count();

    public abstract Object removeAt(int index);
}
