package unnamed;

/**
 * Screen callbacks bound to the view model, by kind: 6 cancels the delete-account form (back to
 * where it was opened from).
 */
public final class ViewModelCallback implements Function0 {
    public final MapViewModel viewModel;
    public final int kind;

    public ViewModelCallback(MapViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind != 6) {
            throw new IllegalStateException("ViewModelCallback kind " + kind);
        }
        viewModel.goBack();
        return l82.a;
    }
}
