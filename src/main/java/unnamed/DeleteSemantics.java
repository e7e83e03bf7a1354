package unnamed;

/**
 * The semantics of a row's delete button, by kind: 22 its content description (ScreenActionDispatcher
 * kind 22 does the same).
 */
public final class DeleteSemantics implements Function1 {
    public final MapViewModel viewModel;
    public final int kind;

    public DeleteSemantics(MapViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object semantics) {
        return new ScreenActionDispatcher(viewModel, kind).invoke(semantics);
    }
}
