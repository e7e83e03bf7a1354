package unnamed;

import core.mashi.app.R;

import java.util.List;

/**
 * The online search SubmitOnceAction starts for a typed query: the results become the view model's
 * search results (as the places list shows them) and the bounds counter moves on so the map fits
 * them; no results or a failure leave a message in the error state. The searching flag is cleared
 * either way.
 */
public final class SearchTask extends GuidanceTask {
    public final MapViewModel viewModel;
    public final int requestId;
    public final String query;
    public final MutableState queryState;
    public final MutableIntState bounds;
    public final MutableState errorState;
    public final MutableState searchingState;

    public SearchTask(MapViewModel viewModel, int requestId, String query, MutableState queryState, MutableIntState bounds,
            MutableState errorState, MutableState searchingState, Object completion) {
        this.viewModel = viewModel;
        this.requestId = requestId;
        this.query = query;
        this.queryState = queryState;
        this.bounds = bounds;
        this.errorState = errorState;
        this.searchingState = searchingState;
    }

    @Override
    public Object work() throws Exception {
        return await(c -> viewModel.getApi().search(query.trim(), true, c));
    }

    @Override
    public void finish(Object result, Throwable failure) {
        searchingState.setValue(Boolean.FALSE);
        if (failure != null) {
            errorState.setValue(viewModel.errorMessage(failure));
            return;
        }
        List<SearchResult> results = (List<SearchResult>) result;
        if (results.isEmpty()) {
            errorState.setValue(viewModel.getString(R.string.no_results_for, query.trim()));
            return;
        }
        viewModel.setSearchQuery(query);
        viewModel.setSearchResults(results);
        bounds.setIntValue(bounds.getIntValue() + 1);
    }
}
