package unnamed;

/**
 * The places search field's value change (PlacesContentLambda): the view model searches for the new
 * text (shorter than two characters clears the results).
 */
public final class SearchTextChange implements Function1 {
    public final MapViewModel viewModel;

    public SearchTextChange(MapViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object text) {
        viewModel.search((String) text, false);
        return l82.a;
    }
}
