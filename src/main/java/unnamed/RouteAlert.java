package unnamed;

/**
 * Something ahead on the guided route that may be announced: its source ('r' report or camera,
 * 'f' place, 'e' road event), id, kind ("speed_cam", "checkpoint", "ev_closure" …), distance
 * along the route in metres, speed limit and checkpoint wait in minutes when known.
 */
public class RouteAlert {
    public final char source;
    public final int id;
    public final String kind;
    public final double along;
    public final Integer speedLimit;
    public final Integer waitMinutes;

    public RouteAlert(char source, int id, String kind, double along, Integer speedLimit, Integer waitMinutes) {
        this.source = source;
        this.id = id;
        this.kind = kind;
        this.along = along;
        this.speedLimit = speedLimit;
        this.waitMinutes = waitMinutes;
    }

    /** Unique per alert within a session: the source letter and the id, e.g. "r12". */
    public final String key() {
        return String.valueOf(source) + id;
    }
}
