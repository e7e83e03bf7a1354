package unnamed;

/**
 * A route alert as the guidance session builds it: kind is the source letter here and type the
 * alert kind; distance (also level) is the distance along the route, durationSeconds the delay it
 * adds to the ETA, expiresAt the epoch second it ends (null never). The last argument names the
 * arguments left at their defaults and is not needed here, since those are passed as null.
 */
public final class CameraAlert extends RouteAlert {
    public final char kind;
    public final String type;
    public final double distance;
    public final double level;
    public final GeoPoint location;
    public final int durationSeconds;
    public final Integer bias;
    public final Object details;
    public final Integer bearing;
    public final Long expiresAt;

    public CameraAlert(char kind, int id, String type, double distance, GeoPoint location, int durationSeconds, Integer speedLimit,
            Integer bias, Object details, Integer bearing, Long expiresAt, int defaults) {
        super(kind, id, type, distance, speedLimit, bias);
        this.kind = kind;
        this.type = type;
        this.distance = distance;
        this.level = distance;
        this.location = location;
        this.durationSeconds = durationSeconds;
        this.bias = bias;
        this.details = details;
        this.bearing = bearing;
        this.expiresAt = expiresAt;
    }
}
