package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The map data around the guided route as the arrival predictor merges it: road events, fuel
 * stations, and reports and road cameras (stops).
 */
public final class RouteSnapshot {
    /** Place kinds that are announced like reports (a camera, a bump, a light …). */
    public static final Set<String> ROAD_PLACE_TYPES = Set.of("speed_cam", "redlight_cam", "speed_bump", "traffic_light", "uturn");
    /** How long a report stays when the server config names no duration: two hours. */
    public static final long DEFAULT_REPORT_SECONDS = 7200L;

    public final List events;
    public final List fuelStations;
    public final List stops;

    public RouteSnapshot(List events, List fuelStations, List stops) {
        this.events = events;
        this.fuelStations = fuelStations;
        this.stops = stops;
    }

    public static RouteSnapshot of(MapData data, ServerConfig config) {
        ArrayList events = new ArrayList();
        for (RoadEvent event : data.events) {
            events.add(new EventRecord(event.id, event.isLine, event.type, event.points));
        }
        ArrayList stops = new ArrayList();
        for (TrafficReport report : data.reports) {
            long seconds = DEFAULT_REPORT_SECONDS;
            AlertType type = config != null && config.alertTypes != null ? config.alertTypes.get(report.type) : null;
            if (type != null && type.durationSeconds > 0) {
                seconds = type.durationSeconds;
            }
            stops.add(new RouteStop(report.id, report.type, report.at + seconds, report.position, report.heading, null, report.severity));
        }
        for (FuelStation place : data.pois) {
            if (!ROAD_PLACE_TYPES.contains(place.type)) {
                continue;
            }
            // Places never expire; their ids are negated so they cannot share a key with a report.
            stops.add(new RouteStop(-place.id, place.type, Long.MAX_VALUE, place.location, place.bearing, place.speedLimit, null));
        }
        return new RouteSnapshot(events, new ArrayList(data.stations), stops);
    }
}
