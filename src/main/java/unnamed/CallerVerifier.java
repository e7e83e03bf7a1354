package unnamed;

import java.util.List;

/**
 * The key of a lazy-list item by index, from the item's own key function (Compose's items(list,
 * key) adapter), by kind: 21 competitions, 22 leaderboard rows.
 */
public final class CallerVerifier implements kc0 {
    public final int kind;
    public final Object keyOf;
    public final List items;

    public CallerVerifier(int kind, Object keyOf, List items) {
        this.kind = kind;
        this.keyOf = keyOf;
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object g(Object index) {
        return ((kotlin.jvm.functions.Function1<Object, Object>) keyOf).invoke(items.get((Integer) index));
    }
}
