package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One route alternative: its line, length in metres, travel time in seconds, a short summary
 * (main roads) and the maneuvers along it.
 */
public final class Route extends RoutePlan implements Option {
    public final ArrayList<GeoPoint> points;
    public final double distance;
    public final double duration;
    public final String summary;

    public Route(ArrayList<GeoPoint> points, double distance, double duration, String summary, List<Maneuver> maneuvers) {
        super(maneuvers);
        this.points = points;
        this.distance = distance;
        this.duration = duration;
        this.summary = summary;
    }

    @Override
    public final String toString() {
        return "Route(distance=" + distance + ", duration=" + duration + ", summary=" + summary + ")";
    }
}
