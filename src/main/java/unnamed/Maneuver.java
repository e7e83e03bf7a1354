package unnamed;

/**
 * One step of a route: type (turn, roundabout, arrive …), modifier (left, slight right …),
 * roundabout exit, road name, destination sign, its distance from the route start in metres, its
 * position and the index of the route point where it happens (segmentStart).
 */
public class Maneuver {
    public final String type;
    public final String modifier;
    public final Integer exitNumber;
    public final String roadName;
    public final String destination;
    public final double distance;
    public final GeoPoint location;
    public final int segmentStart;

    public Maneuver(String type, String modifier, Integer exitNumber, String roadName, String destination, double distance,
            GeoPoint location, int segmentStart) {
        this.type = type;
        this.modifier = modifier;
        this.exitNumber = exitNumber;
        this.roadName = roadName;
        this.destination = destination;
        this.distance = distance;
        this.location = location;
        this.segmentStart = segmentStart;
    }

    @Override
    public final String toString() {
        return "Maneuver(type=" + type + ", modifier=" + modifier + ", roadName=" + roadName + ", distance=" + distance + ")";
    }
}
