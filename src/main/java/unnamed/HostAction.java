package unnamed;

/**
 * Clicks on the model, by kind: 21 the mark form's cancel, which closes the sheet.
 */
public final class HostAction implements Function0 {
    public final MapViewModel viewModel;
    public final int kind;

    public HostAction(MapViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind != 21) {
            throw new IllegalStateException("HostAction kind " + kind);
        }
        viewModel.setSheet(SheetHidden.INSTANCE);
        return l82.a;
    }
}
