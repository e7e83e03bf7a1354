package unnamed;

import java.util.List;

/**
 * The content type of a lazy-list item by index, by kind: 2 the competition cards, which all share
 * Compose's default type (null).
 */
public final class Dag implements kc0 {
    public final List items;
    public final int kind;

    public Dag(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object g(Object index) {
        items.get((Integer) index);
        return null;
    }
}
