package unnamed;

/**
 * A route the route sheet offers (NavigationContent kind 3: MapViewModel.getStops()); Route is one.
 */
public interface Option {
    // "summary · time · distance" in the view model's language.
    default String describe(Object viewModel) {
        MapViewModel model = (MapViewModel) viewModel;
        Route route = (Route) this;
        android.content.Context context = model.getLocalizedContext();
        String language = model.getLanguage();
        String text = MutationPolicy.formatDuration(context, route.duration, language) + " · "
                + MutationPolicy.formatDistance(context, route.distance, language, false);
        return route.summary == null || route.summary.isEmpty() ? text : route.summary + " · " + text;
    }
}
