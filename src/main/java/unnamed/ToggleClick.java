package unnamed;

import core.mashi.app.R;

/**
 * Semantics of the station screens' controls, by kind: 5 the price card's report toggle, described
 * as "report price".
 */
public final class ToggleClick implements UnaryFunction {
    public final MapViewModel viewModel;
    public final int kind;

    public ToggleClick(MapViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object g(Object scope) {
        Semantics.setContentDescription((SemanticsScope) scope, viewModel.getString(R.string.report_price));
        return l82.a;
    }
}
