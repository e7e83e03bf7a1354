package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A route as guidance starts it: its line, its maneuvers as steps, alerts known before any map
 * data (none for a route from the server), length (metres), duration (seconds, whole and exact),
 * and the index of the first maneuver.
 */
public final class RouteData {
    public final List geometry;
    public final ArrayList maneuvers;
    public final ArrayList initialAlerts;
    public final double totalDistance;
    public final int durationSeconds;
    public final double baseDuration;
    public final int startOffset;

    public RouteData(List geometry, ArrayList maneuvers, ArrayList initialAlerts, double totalDistance, double duration, int startOffset) {
        this.geometry = geometry;
        this.maneuvers = maneuvers;
        this.initialAlerts = initialAlerts;
        this.totalDistance = totalDistance;
        this.durationSeconds = (int) Math.round(duration);
        this.baseDuration = duration;
        this.startOffset = startOffset;
    }

    public static RouteData of(Route route) {
        ArrayList steps = new ArrayList();
        if (route.maneuvers != null) {
            for (Maneuver maneuver : route.maneuvers) {
                steps.add(RouteStep.of(maneuver));
            }
        }
        return new RouteData(route.points, steps, new ArrayList(), route.distance, route.duration, 0);
    }
}
