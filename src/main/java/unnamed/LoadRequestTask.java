package unnamed;

/**
 * One request's load (LaunchedEffect keyed on its id, the refresh counter and the focus manager):
 * the request with its messages into details, or the error message.
 */
public final class LoadRequestTask implements Block2 {
    public final FocusController focus;
    public final AppViewModel model;
    public final int requestId;
    public final MutableValue detailsState;
    public final MutableValue errorState;

    public LoadRequestTask(FocusController focus, AppViewModel model, int requestId, MutableValue detailsState, MutableValue errorState,
            Object continuation) {
        this.focus = focus;
        this.model = model;
        this.requestId = requestId;
        this.detailsState = detailsState;
        this.errorState = errorState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        errorState.setValue(null);
        SupportCall.run((kotlinx.coroutines.CoroutineScope) scope, c -> model.api().fetchTicket(requestId), result -> {
            if (result instanceof Throwable) {
                errorState.setValue(SupportCall.message(model, (Throwable) result));
            } else {
                detailsState.setValue(result);
            }
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
