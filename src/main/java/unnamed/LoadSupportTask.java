package unnamed;

import java.util.List;

/**
 * The support list's load (LaunchedEffect keyed on the selection and the refresh counter): the
 * user's requests from the server, newest first, into tickets; status becomes loaded, or failed with
 * the error message kept.
 */
public final class LoadSupportTask implements Block2 {
    public final AppViewModel model;
    public final MutableValue loadingState;
    public final MutableValue ticketsState;
    public final MutableValue selectedIdState;
    public final MutableValue statusState;
    public final MutableValue errorState;

    public LoadSupportTask(AppViewModel model, MutableValue loadingState, MutableValue ticketsState, MutableValue selectedIdState,
            MutableValue statusState, MutableValue errorState, Object continuation) {
        this.model = model;
        this.loadingState = loadingState;
        this.ticketsState = ticketsState;
        this.selectedIdState = selectedIdState;
        this.statusState = statusState;
        this.errorState = errorState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        loadingState.setValue(Boolean.TRUE);
        errorState.setValue(null);
        SupportCall.run((kotlinx.coroutines.CoroutineScope) scope, c -> model.api().getIssues(null, c), result -> {
            if (result instanceof Throwable) {
                errorState.setValue(SupportCall.message(model, (Throwable) result));
                statusState.setValue(LoadStatus.failed);
            } else {
                ticketsState.setValue((List) result);
                statusState.setValue(LoadStatus.loaded);
            }
            loadingState.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
