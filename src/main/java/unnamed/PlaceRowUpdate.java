/*
 * Calls PlaceUiComponents.PlaceRow again with the name, icon, item, view model and modifier stored
 * when this object was built.
 */
package unnamed;

/**
 * Restart lambda of PlaceUiComponents.PlaceRow.
 */
public final class PlaceRowUpdate implements mc0 {
    public final String name;
    public final int icon;
    public final PlaceItem item;
    public final MapViewModel viewModel;
    public final o11 modifier;
    public final int changed;

    public PlaceRowUpdate(String name, int icon, PlaceItem item, MapViewModel viewModel, o11 modifier, int changed) {
        this.name = name;
        this.icon = icon;
        this.item = item;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // changedFlags is ignored; the stored changed value, with its lowest bit set, goes through
        // sk0.T.
        PlaceUiComponents.PlaceRow(name, icon, item, viewModel, modifier, (rr) composer, sk0.T(changed | 1));
        return l82.a;
    }
}
