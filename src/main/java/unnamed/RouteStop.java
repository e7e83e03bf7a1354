package unnamed;

/**
 * A report or camera to match against the route: id, kind (name), the epoch second it stops
 * showing, position, the heading it applies to (degrees, null for both ways), the speed limit
 * (km/h) and its value (checkpoint wait in minutes, jam level 1..3).
 */
public final class RouteStop {
    public final int id;
    public final String name;
    public final long timestamp;
    public final GeoPoint location;
    public final Integer bearing;
    public final Integer maxSpeed;
    public final Integer bias;

    public RouteStop(int id, String name, long timestamp, GeoPoint location, Integer bearing, Integer maxSpeed, Integer bias) {
        this.id = id;
        this.name = name;
        this.timestamp = timestamp;
        this.location = location;
        this.bearing = bearing;
        this.maxSpeed = maxSpeed;
        this.bias = bias;
    }
}
