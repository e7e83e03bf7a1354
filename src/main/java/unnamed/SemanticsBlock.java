package unnamed;

import core.mashi.app.R;

/**
 * Semantics lambdas of the mark sheet, by kind: 14 the photo slot's delete button (its content
 * description).
 */
public final class SemanticsBlock implements ResultCallback, Function1 {
    public final MapViewModel viewModel;
    public final int kind;

    public SemanticsBlock(MapViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Object scope) {
        invoke(scope);
    }

    @Override
    public final Object invoke(Object scope) {
        Semantics.setContentDescription((SemanticsScope) scope, viewModel.getString(R.string.delete));
        return l82.a;
    }
}
