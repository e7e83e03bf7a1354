package unnamed;

/**
 * A maneuver as a step of the guided route: the guidance session copies the route's maneuvers
 * into steps, so every step is also a {@link Maneuver} for the formatter.
 */
public final class RouteStep extends Maneuver {
    public RouteStep(String type, String modifier, Integer exitNumber, String roadName, String destination, double distance,
            GeoPoint location, int segmentStart) {
        super(type, modifier, exitNumber, roadName, destination, distance, location, segmentStart);
    }

    public static RouteStep of(Maneuver maneuver) {
        if (maneuver instanceof RouteStep) {
            return (RouteStep) maneuver;
        }
        return new RouteStep(maneuver.type, maneuver.modifier, maneuver.exitNumber, maneuver.roadName, maneuver.destination,
                maneuver.distance, maneuver.location, maneuver.segmentStart);
    }
}
