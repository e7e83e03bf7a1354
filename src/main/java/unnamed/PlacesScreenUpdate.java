/*
 * Calls PlaceUiComponents.PlacesScreen again for the stored view model.
 */
package unnamed;

/**
 * Restart lambda of the places screen, by kind: 0 PlaceUiComponents.PlacesScreen.
 */
public final class PlacesScreenUpdate implements mc0 {
    public final MapViewModel viewModel;
    public final int changed;
    public final int kind;

    public PlacesScreenUpdate(MapViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // kind is never read here, so every instance calls PlacesScreen whatever its kind.
        PlaceUiComponents.PlacesScreen(viewModel, (rr) composer, sk0.T(changed | 1));
        return l82.a;
    }
}
