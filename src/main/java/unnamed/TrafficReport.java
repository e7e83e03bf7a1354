package unnamed;

import java.util.List;

/**
 * A driver's report on the map (jam, checkpoint, accident, hazard …): id, kind, position (also
 * point), the road stretch it covers when known (points, two or more GeoPoints; else empty), jam
 * severity 1..3 (null when not a jam), the reporter's heading (degrees, null when unknown) and report time in epoch seconds. MapViewModel.kt calls it
 * Hazard.
 */
public final class TrafficReport {
    public final int id;
    public final String type;
    public final GeoPoint position;
    public final GeoPoint point;
    public final List<GeoPoint> points;
    public final Integer severity;
    public final Integer heading;
    public final long at;

    public TrafficReport(int id, String type, GeoPoint position, List<GeoPoint> points, Integer severity, Integer heading, long at) {
        this.id = id;
        this.type = type;
        this.position = position;
        this.point = position;
        this.points = points;
        this.severity = severity;
        this.heading = heading;
        this.at = at;
    }
}
