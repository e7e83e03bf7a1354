package unnamed;

/**
 * The voice screen's back button (kind 11, the only one).
 */
public final class OnBackAction implements FloatSupplier {
    public final MapViewModel viewModel;
    public final int kind;

    public OnBackAction(MapViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        viewModel.goBack();
        return l82.a;
    }
}
