package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The fuel status report ActionLambda launches: sends the station's open state, queue level and
 * fuels on sale, then closes the report sheet. The busy flag set before launch is cleared however
 * the request ends.
 */
public final class StationStatusTask extends SuspendLambda {
    public final MapViewModel viewModel;
    public final int stationId;
    public final boolean open;
    public final int queue;
    public final c0 fuels;

    public StationStatusTask(MapViewModel viewModel, int stationId, boolean open, int queue, c0 fuels, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.stationId = stationId;
        this.open = open;
        this.queue = queue;
        this.fuels = fuels;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new StationStatusTask(viewModel, stationId, open, queue, fuels, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StationStatusTask) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // 0 sends the report; 1 resumes with its answer (or failure) from the IO dispatcher.
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineUtils.throwOnFailure(result);
            if (label == 0) {
                // A closed station has no queue and sells nothing, whatever the form still holds.
                List<Object> onSale = open ? new ArrayList<>(fuels) : Collections.emptyList();
                label = 1;
                result = viewModel.api.reportStationStatus(stationId, open, open ? queue : 0, onSale, this);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
            FuelStation station = (FuelStation) result;
            FuelStation shown = viewModel.getSelectedStation();
            if (station != null && shown != null && shown.id == stationId) {
                viewModel.setSelectedStation(station);
            }
            viewModel.stats.setValue(null);
            viewModel.setSheet(SheetState.NONE);
        } catch (Exception e) {
            viewModel.showError(e);
        }
        viewModel.setBusy(false);
        return kotlin.Unit.INSTANCE;
    }
}
