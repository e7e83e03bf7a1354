package unnamed;

import java.util.List;

/**
 * A road event on the map: a report (point) or a closure/jam along a road (line). points holds
 * GeoPoints; a point event has one.
 */
public final class RoadEvent {
    public final int id;
    public final String type;
    public final boolean isLine;
    public final List<GeoPoint> points;
    public final int severity;

    public RoadEvent(int id, String type, boolean isLine, List<GeoPoint> points, int severity) {
        this.id = id;
        this.type = type;
        this.isLine = isLine;
        this.points = points;
        this.severity = severity;
    }
}
