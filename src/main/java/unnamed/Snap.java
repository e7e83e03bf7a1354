package unnamed;

/**
 * A fix snapped onto a route segment: the segment index, the distance off the route (offset),
 * the distance along the route and the segment's bearing, all in metres and degrees.
 */
public final class Snap {
    public final int segment;
    public final double offset;
    public final double along;
    public final double bearing;

    public Snap(int segment, double offset, double along, double bearing) {
        this.segment = segment;
        this.offset = offset;
        this.along = along;
        this.bearing = bearing;
    }
}
