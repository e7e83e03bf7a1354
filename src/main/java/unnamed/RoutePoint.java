package unnamed;

/**
 * A position at some distance along a route and the route's heading there (degrees, null on a
 * route with no length).
 */
public final class RoutePoint {
    public final GeoPoint point;
    public final Double heading;

    public RoutePoint(GeoPoint point, Double heading) {
        this.point = point;
        this.heading = heading;
    }
}
