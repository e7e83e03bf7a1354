package unnamed;

import java.util.List;

/**
 * Plans a new route from the current position to the trip's destination after the car left the
 * route, and continues guidance on it in a new session with the same voice and settings. The
 * rerouting flag is cleared whatever the outcome.
 */
public final class RerouteCoroutine extends GuidanceTask {
    public final MapViewModel model;
    public final GeoPoint from;
    public final RouteTarget target;
    public final ArrivalPredictor session;
    public final int kind;

    public RerouteCoroutine(MapViewModel model, GeoPoint from, RouteTarget target, ArrivalPredictor session, Object completion, int kind) {
        this.model = model;
        this.from = from;
        this.target = target;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object work() throws Exception {
        return await(c -> model.getApi().fetchRoutes(from, ((Place) target).point, c));
    }

    @Override
    public void finish(Object result, Throwable failure) {
        model.rerouting = false;
        List<Route> routes = (List<Route>) result;
        if (failure != null || routes == null || routes.isEmpty() || model.navSession != session) {
            return;
        }
        Route route = routes.get(0);
        GuidanceSession next = new GuidanceSession(route, session.context, session.language,
                session.speech != null ? session.speech.player : null, session.camerasEnabled, session.config);
        next.update(model.getMapData());
        model.setRoutes(List.of(route));
        model.navSession = next;
        model.lastRouteOrigin = from;
        model.setNavState(next.state);
        model.setRouteAlerts((List) next.alerts.items);
    }
}
