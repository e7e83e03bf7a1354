package unnamed;

import java.util.List;

/**
 * The content type of the lazy-list item at an index (items(list) as compiled, with no content
 * type given): null for every kind.
 */
public final class ItemContentType implements Function1 {
    public final int kind;
    public final List items;

    public ItemContentType(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
