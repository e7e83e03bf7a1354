/*
 * Selection handler that takes an item index. Unless tk0.r(item, current language) is true, it
 * stores the item at that index as the target's language and calls callback.a(). Both kind
 * branches do the same thing and return l82.a.
 */
package unnamed;

import java.util.List;

public final class SelectItemAction implements kc0 {
    public final int kind;
    public final List items;
    public final MapViewModel target;
    public final ic0 callback;

    public SelectItemAction(List items, MapViewModel target, ic0 callback, int kind) {
        this.kind = kind;
        this.items = items;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object g(Object obj) {
        // A null argument fails on unboxing, and an index outside items makes List.get throw.
        int index = (Integer) obj;
        switch (this.kind) {
            case 0:
                if (!tk0.r(this.items.get(index), this.target.getLanguage())) {
                    this.target.setLanguage((String) this.items.get(index));
                    this.callback.a();
                }
                return l82.a;
            default:
                if (!tk0.r(this.items.get(index), this.target.getLanguage())) {
                    this.target.setLanguage((String) this.items.get(index));
                    this.callback.a();
                }
                return l82.a;
        }
    }
}
