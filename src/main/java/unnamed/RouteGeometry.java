package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The guided route's line: snapping fixes to a window of segments or to the whole route, its
 * length, and the part still ahead.
 */
public final class RouteGeometry extends RoadIndex {
    public final double length;

    public RouteGeometry(List points) {
        super(points);
        this.length = totalLength;
    }

    /** Snaps to segments from..to (clamped to the route); null for a route without segments. */
    public Snap snap(GeoPoint point, int from, int to) {
        RoadSegment hit = nearestIn(point, from, to);
        if (hit == null || points.size() < 2) {
            return null;
        }
        return new Snap(hit.index, hit.distance, hit.result, hit.bearing);
    }

    public static Snap snapAnywhere(RouteGeometry geometry, GeoPoint point) {
        return geometry.snap(point, 0, geometry.points.size() - 1);
    }

    /** The route from a distance along it to its end: the position there, then the points after. */
    public List<GeoPoint> remaining(double along) {
        ArrayList<GeoPoint> rest = new ArrayList<>();
        if (points.isEmpty()) {
            return rest;
        }
        RoutePoint start = pointAt(along);
        rest.add(start.point);
        for (int i = 0; i < points.size(); i++) {
            if (cumulative[i] > along) {
                rest.add((GeoPoint) points.get(i));
            }
        }
        return rest;
    }
}
