package unnamed;

/**
 * The price editor's send action for one fuel at one station: posts the price (IQD per litre),
 * shows the station as the server now has it and closes the editor. On an error the editor stays
 * open with the typed price.
 */
public final class PriceEditorCallback implements UnaryFunction {
    public final MapViewModel viewModel;
    public final int stationId;
    public final String type;
    public final n31 isEditing;

    public PriceEditorCallback(MapViewModel viewModel, int stationId, String type, n31 isEditing) {
        this.viewModel = viewModel;
        this.stationId = stationId;
        this.type = type;
        this.isEditing = isEditing;
    }

    @Override
    public final Object g(Object price) {
        if (viewModel.isBusy()) {
            return l82.a;
        }
        viewModel.setBusy(true);
        // The request runs on the IO dispatcher; its answer comes back on the main thread.
        SupportCall.run(cx.E(viewModel), c -> viewModel.api.reportPrice(stationId, type, (Integer) price, (kotlin.coroutines.Continuation) c), result -> {
            viewModel.setBusy(false);
            if (result instanceof Throwable) {
                viewModel.showError((Throwable) result);
                return kotlin.Unit.INSTANCE;
            }
            FuelStation station = (FuelStation) result;
            FuelStation shown = viewModel.getSelectedStation();
            if (station != null && shown != null && shown.id == stationId) {
                viewModel.setSelectedStation(station);
            }
            isEditing.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        });
        return l82.a;
    }
}
