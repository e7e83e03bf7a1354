/*
 * Implements FloatSupplier: run builds an ItemAction from the stored view model and item, passes
 * it to the owner through g, and returns l82.a. The action code depends on kind.
 */
package unnamed;

public final class DeferredAction implements FloatSupplier {
    public final int kind;
    public final MapItem callback;
    public final kc0 owner;
    public final MapViewModel source;

    public DeferredAction(kc0 owner, MapViewModel source, MapItem callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final Object run() {
        int kind = this.kind;
        l82 unit = l82.a;
        MapItem item = this.callback;
        MapViewModel mapViewModel = this.source;
        kc0 owner = this.owner;
        // Kind 0 maps to action code 3, and every other kind maps to 2, so unexpected kinds still
        // post an action.
        switch (kind) {
            case 0:
                owner.g(new ItemAction(mapViewModel, item, 3));
                return unit;
            default:
                owner.g(new ItemAction(mapViewModel, item, 2));
                return unit;
        }
    }
}
