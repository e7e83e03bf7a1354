package unnamed;

/**
 * A segment of a {@link RoadIndex} found for a point or a route point index (see
 * {@link RouteMatch} for the fields).
 */
public final class RoadSegment extends RouteMatch {
    public RoadSegment(int index, double distance, double bearing, double along, double startDistance) {
        super(index, distance, bearing, along, startDistance);
    }
}
