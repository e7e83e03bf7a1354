package unnamed;

import java.util.List;

/**
 * Per-index functions of a lazy list's items, by kind: 3 the content type of every item, none (the
 * leaderboard's category list).
 */
public final class ListIndexFunction implements Function1 {
    public final List items;
    public final int kind;

    public ListIndexFunction(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
