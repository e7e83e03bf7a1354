package unnamed;

/**
 * A tap on a place row (the home/work rows, the places list): the place becomes the destination; a
 * category (its key) searches nearby for it. A row with no place saved yet does nothing.
 */
public final class PlaceAction implements Function0 {
    public final Object item;
    public final MapViewModel viewModel;

    public PlaceAction(Object item, MapViewModel viewModel) {
        this.item = item;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        if (item instanceof Destination) {
            viewModel.navigateTo((Destination) item);
        } else if (item instanceof Place) {
            Place place = (Place) item;
            viewModel.navigateTo(new Destination(place.title, place.subtitle, place.point));
        } else if (item instanceof SearchResult) {
            SearchResult result = (SearchResult) item;
            viewModel.setSelectedPlace(result);
            viewModel.navigateTo(new Destination(result.name, result.detail, result.point));
        } else if (item instanceof String) {
            String category = (String) item;
            viewModel.selectHashtag(category, viewModel.categoryLabel(category));
        }
        return l82.a;
    }
}
