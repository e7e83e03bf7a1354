/*
 * Comparator over Comparable values with two shared instances: order 0 uses natural ascending
 * order, and any other order swaps the arguments for descending; reversed switches between the
 * shared instances.
 */
package unnamed;

import java.util.Comparator;

public final class ComparableOrder implements Comparator {

    public static final ComparableOrder ASCENDING = new ComparableOrder(0);
    public static final ComparableOrder DESCENDING = new ComparableOrder(1);
    public final int order;

    public ComparableOrder(int i) {
        this.order = i;
    }
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.order) {
            case 0:
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                // getClass throws NullPointerException on a null argument before compareTo runs,
                // so nulls are rejected rather than ordered.
                comparable.getClass();
                comparable2.getClass();
                return comparable.compareTo(comparable2);
            default:
                Comparable comparable3 = (Comparable) obj;
                Comparable comparable4 = (Comparable) obj2;
                comparable3.getClass();
                comparable4.getClass();
                // Arguments are swapped, so comparing 3 with 5 yields a positive result and 5
                // sorts ahead of 3.
                return comparable4.compareTo(comparable3);
        }
    }
    @Override // java.util.Comparator
    public final Comparator reversed() {
        // Returns a shared constant instead of wrapping this comparator; any order other than 0
        // maps back to ASCENDING.
        switch (this.order) {
            case 0:
                return DESCENDING;
            default:
                return ASCENDING;
        }
    }
}
