package unnamed;

/**
 * Clicks on a list option by index, by kind: 2 selects that route in the route sheet.
 */
public final class OptionClick implements Function0 {
    public final int index;
    public final int kind;
    public final MapViewModel viewModel;

    public OptionClick(int index, int kind, MapViewModel viewModel) {
        this.index = index;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        if (kind != 2) {
            throw new IllegalStateException("OptionClick kind " + kind);
        }
        viewModel.setSelectedRoute(index);
        return l82.a;
    }
}
