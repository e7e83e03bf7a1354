package unnamed;

/**
 * Suggests the nearest open fuel station (of the chosen fuel) while the car stands still during
 * a trip. The suggestion is dropped if the car moved off or the trip changed meanwhile.
 */
public final class FindStopsCoroutine extends GuidanceTask {
    public final MapViewModel model;
    public final GeoPoint point;
    public final long stoppedSince;
    public final ArrivalPredictor session;

    public FindStopsCoroutine(MapViewModel model, GeoPoint point, long stoppedSince, ArrivalPredictor session, Object completion) {
        this.model = model;
        this.point = point;
        this.stoppedSince = stoppedSince;
        this.session = session;
    }

    @Override
    public Object work() throws Exception {
        return await(c -> model.getApi().fetchStations(point, model.getFuelType(), true, "distance", c));
    }

    @Override
    public void finish(Object result, Throwable failure) {
        if (failure != null || model.navSession != session || model.stoppedSince != stoppedSince) {
            return;
        }
        java.util.List stations = (java.util.List) result;
        if (stations != null && !stations.isEmpty()) {
            model.setStopSuggestion(stations.get(0));
            model.stopSuggestionTime = System.currentTimeMillis();
        }
    }
}
