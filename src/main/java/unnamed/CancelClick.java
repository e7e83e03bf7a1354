package unnamed;

/**
 * Close and back clicks, by kind: 0 the report sheet, 1 the route sheet, 2 the places toolbar's
 * back. All go back, which closes the open sheet or leaves the screen. Kind 4 is the places list's
 * "search more".
 */
public final class CancelClick implements Function0 {
    public final MapViewModel viewModel;
    public final int kind;

    public CancelClick(MapViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
                viewModel.goBack();
                return l82.a;
            // 4: the places list's "search more": the typed text searched at once, not as you type.
            case 4:
                viewModel.search(viewModel.getSearchText(), true);
                return l82.a;
            default:
                throw new IllegalStateException("CancelClick kind " + kind);
        }
    }
}
