/*
 * Re-runs PlaceUiComponents.ItemRow with the ten values captured at the first call, so one row can
 * be recomposed without its parent; f hands on the composer it is given.
 */
package unnamed;

/**
 * Restart lambda of PlaceUiComponents.ItemRow.
 */
public final class ItemRowUpdate implements mc0 {
    public final int icon;
    public final String title;
    public final String subtitle;
    public final String trailingText;
    public final MapViewModel viewModel;
    public final ic0 onDelete;
    public final ColorOverride iconColor;
    public final ic0 onClick;
    public final int changed;
    /**
     * Passed back unchanged as ItemRow's last argument, unlike changed, which gets its low bit set
     * first.
     */
    public final int defaults;

    public ItemRowUpdate(int icon, String title, String subtitle, String trailingText, MapViewModel viewModel, ic0 onDelete,
            ColorOverride iconColor, ic0 onClick, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.trailingText = trailingText;
        this.viewModel = viewModel;
        this.onDelete = onDelete;
        this.iconColor = iconColor;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // The arguments keep ItemRow's own order, so a change to that signature must be matched
        // here and in the constructor; the changedFlags argument goes unused.
        PlaceUiComponents.ItemRow(icon, title, subtitle, trailingText, viewModel, onDelete, iconColor, onClick, (rr) composer,
                sk0.T(changed | 1), defaults);
        return l82.a;
    }
}
