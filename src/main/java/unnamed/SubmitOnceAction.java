/*
 * Submits a search at most once at a time. invoke does nothing while a search is running or the
 * query is blank. Otherwise it marks searching, clears the previous error and launches a
 * SearchTask in the scope. The task receives the view model, the request id, the current query
 * text and the query, bounds, error and searching states. Every call returns Unit.
 */
package unnamed;

public final class SubmitOnceAction implements FloatSupplier {
    public final CoroutineScope $scope;
    public final MutableState $isSearching$delegate;
    public final MutableState $query$delegate;
    public final MutableState $searchError$delegate;
    public final MapViewModel $vm;
    public final int $searchRequestId;
    public final MutableIntState $onBounds;

    public SubmitOnceAction(CoroutineScope scope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MapViewModel mapViewModel, int i, MutableIntState mutableIntState) {
        this.$scope = scope;
        this.$isSearching$delegate = mutableState;
        this.$query$delegate = mutableState2;
        this.$searchError$delegate = mutableState3;
        this.$vm = mapViewModel;
        this.$searchRequestId = i;
        this.$onBounds = mutableIntState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState;
        MutableState mutableState2 = this.$isSearching$delegate;
        if (((Boolean) mutableState2.getValue()).booleanValue() || StringChecks.isBlank((String) this.$query$delegate.getValue())) {
            return Unit.INSTANCE;
        }
        // Set before launching, so a second invoke arriving before the task finishes hits the
        // guard above.
        mutableState2.setValue(Boolean.TRUE);
        mutableState = this.$searchError$delegate;
        mutableState.setValue(null);
        // The query string is read at launch time, so later edits do not change this request's
        // text.
        CoroutineBuilders.launch(this.$scope, null, null, new SearchTask(this.$vm, this.$searchRequestId, (String) this.$query$delegate.getValue(), this.$query$delegate, this.$onBounds, this.$searchError$delegate, this.$isSearching$delegate, null), 3);
        return Unit.INSTANCE;
    }
}
