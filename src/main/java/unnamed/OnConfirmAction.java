package unnamed;

/**
 * Consent on the adult-voice panel (kind 7): MapActions' kind 7 records adult_ok, clears the pending
 * request and then runs it.
 */
public final class OnConfirmAction implements FloatSupplier {
    public final MapViewModel viewModel;
    public final FloatSupplier request;
    public final MutableValue pending;
    public final int kind;

    public OnConfirmAction(MapViewModel viewModel, FloatSupplier request, MutableValue pending, int kind) {
        this.viewModel = viewModel;
        this.request = request;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return new MapActions(viewModel, request, pending, kind).run();
    }
}
