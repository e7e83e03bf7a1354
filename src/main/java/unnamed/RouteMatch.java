package unnamed;

/**
 * Where a point meets a route line: the segment index, the distance off the line in metres, the
 * segment's bearing in degrees, the distance along the route to the foot point (result) and the
 * distance along the route to the segment start.
 */
public class RouteMatch {
    public final int index;
    public final double distance;
    public final double bearing;
    public final Double result;
    public final double startDistance;

    public RouteMatch(int index, double distance, double bearing, double along, double startDistance) {
        this.index = index;
        this.distance = distance;
        this.bearing = bearing;
        this.result = along;
        this.startDistance = startDistance;
    }
}
