package unnamed;

import java.util.List;

/**
 * The key of the lazy-list item at an index (items(list, key) as compiled; voice kinds 9 and 10):
 * keyOf applied to the list's element.
 */
public final class ItemKeyFactory implements Function1 {
    public final int kind;
    public final Function1 keyOf;
    public final List items;

    public ItemKeyFactory(int kind, Function1 keyOf, List items) {
        this.kind = kind;
        this.keyOf = keyOf;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return keyOf.invoke(items.get((Integer) index));
    }
}
