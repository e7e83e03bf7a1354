package unnamed;

/**
 * Map card clicks bound to the view model, by kind: 17 closes the point-of-interest card (the
 * selection is cleared).
 */
public final class ViewModelAction implements Function0 {
    public final MapViewModel viewModel;
    public final int kind;

    public ViewModelAction(MapViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind != 17) {
            throw new IllegalStateException("ViewModelAction kind " + kind);
        }
        viewModel.setSelectedPlace(null);
        return l82.a;
    }
}
