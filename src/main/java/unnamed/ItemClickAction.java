package unnamed;

/**
 * Report sheet clicks, by kind: 6 a subtype of FuelComposables.showStringList (a hazard or the
 * weather), reported at the current position.
 */
public final class ItemClickAction implements Function0 {
    public final MapViewModel viewModel;
    public final String type;
    public final int kind;

    public ItemClickAction(MapViewModel viewModel, String type, int kind) {
        this.viewModel = viewModel;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // mask 6: value and extra take their defaults
        MapViewModel.startTrip(viewModel, type, null, null, 6);
        return l82.a;
    }
}
