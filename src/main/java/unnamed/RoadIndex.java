package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A route line with the distance from its start to each point, for matching points to it and
 * finding positions along it. Distances use the same flat approximation as the guidance code:
 * 110540 m per degree of latitude and 111320 m per degree of longitude times cos(latitude).
 */
public class RoadIndex {
    public final ArrayList points;
    public final double[] cumulative;
    public final double totalLength;

    public RoadIndex(List points) {
        // The list is kept as given, so a caller can tell whether an index was built for it.
        this.points = points instanceof ArrayList ? (ArrayList) points : new ArrayList(points);
        int size = this.points.size();
        this.cumulative = new double[size];
        double total = 0.0;
        for (int i = 1; i < size; i++) {
            total += MutationPolicy.distanceMeters((GeoPoint) this.points.get(i - 1), (GeoPoint) this.points.get(i));
            cumulative[i] = total;
        }
        this.totalLength = total;
    }

    public static RouteMatch nearest(RoadIndex index, GeoPoint point) {
        return findNearest(index, point);
    }

    public static RoadSegment findNearest(RoadIndex index, GeoPoint point) {
        return index.nearestIn(point, 0, index.points.size() - 1);
    }

    /**
     * The closest foot point on the segments from..to-1 (segment i runs from point i to i + 1). A
     * line with a single point matches that point; an empty one matches nothing.
     */
    public RoadSegment nearestIn(GeoPoint point, int from, int to) {
        int size = points.size();
        if (size == 0) {
            return null;
        }
        if (size == 1) {
            GeoPoint only = (GeoPoint) points.get(0);
            return new RoadSegment(0, MutationPolicy.distanceMeters(only, point), 0.0, 0.0, 0.0);
        }
        int first = Math.max(0, from);
        int last = Math.min(size - 1, to);
        double metersPerLon = 111_320.0 * Math.cos(Math.toRadians(point.latitude));
        RoadSegment best = null;
        for (int i = first; i < last; i++) {
            GeoPoint a = (GeoPoint) points.get(i);
            GeoPoint b = (GeoPoint) points.get(i + 1);
            double ax = (a.longitude - point.longitude) * metersPerLon;
            double ay = (a.latitude - point.latitude) * 110_540.0;
            double dx = (b.longitude - point.longitude) * metersPerLon - ax;
            double dy = (b.latitude - point.latitude) * 110_540.0 - ay;
            double lengthSq = dx * dx + dy * dy;
            double t = lengthSq > 0.0 ? Math.max(0.0, Math.min(1.0, -(ax * dx + ay * dy) / lengthSq)) : 0.0;
            double px = ax + dx * t;
            double py = ay + dy * t;
            double offset = Math.sqrt(px * px + py * py);
            if (best == null || offset < best.distance) {
                double along = cumulative[i] + (cumulative[i + 1] - cumulative[i]) * t;
                best = new RoadSegment(i, offset, MutationPolicy.bearing(a, b), along, cumulative[i]);
            }
        }
        return best;
    }

    /**
     * The segment that starts at route point pointIndex, kept within from..to so that later
     * lookups never fall behind earlier ones.
     */
    public RoadSegment findSegment(int pointIndex, int from, int to) {
        int size = points.size();
        if (size == 0 || to < from) {
            return null;
        }
        int index = Math.max(from, Math.min(pointIndex, to));
        index = Math.max(0, Math.min(index, size - 1));
        double bearing = index + 1 < size ? MutationPolicy.bearing((GeoPoint) points.get(index), (GeoPoint) points.get(index + 1)) : 0.0;
        return new RoadSegment(index, 0.0, bearing, cumulative[index], cumulative[index]);
    }

    /** The position at a distance along the line, clamped to its ends. */
    public RoutePoint pointAt(double distance) {
        int size = points.size();
        if (size == 0) {
            return new RoutePoint(null, null);
        }
        if (size == 1 || totalLength <= 0.0) {
            return new RoutePoint((GeoPoint) points.get(0), null);
        }
        double d = Math.max(0.0, Math.min(distance, totalLength));
        int i = 0;
        while (i < size - 2 && cumulative[i + 1] < d) {
            i++;
        }
        GeoPoint a = (GeoPoint) points.get(i);
        GeoPoint b = (GeoPoint) points.get(i + 1);
        double span = cumulative[i + 1] - cumulative[i];
        double t = span > 0.0 ? (d - cumulative[i]) / span : 0.0;
        GeoPoint at = new GeoPoint(a.latitude + (b.latitude - a.latitude) * t, a.longitude + (b.longitude - a.longitude) * t);
        return new RoutePoint(at, MutationPolicy.bearing(a, b));
    }

    // Distance from the start to each point as MapLibre measures line-progress: along the line
    // in Web Mercator units, not metres. Worked out on first use.
    public final Lazy cumulativeValues = new Lazy<double[]>(this::mercatorDistances);

    private double[] mercatorDistances() {
        int size = points.size();
        double[] values = new double[size];
        for (int i = 1; i < size; i++) {
            GeoPoint a = (GeoPoint) points.get(i - 1);
            GeoPoint b = (GeoPoint) points.get(i);
            double dx = (b.longitude - a.longitude) / 360.0;
            double dy = (Math.log(Math.tan(Math.PI / 4.0 + Math.toRadians(b.latitude) / 2.0))
                    - Math.log(Math.tan(Math.PI / 4.0 + Math.toRadians(a.latitude) / 2.0))) / (2.0 * Math.PI);
            values[i] = values[i - 1] + Math.sqrt(dx * dx + dy * dy);
        }
        return values;
    }
}
