package unnamed;

/**
 * A {@link LocationFix} as the tracker gives it for one frame; FrameDispatcher reads its route
 * distance as routeDistance.
 */
public final class LocationSample extends LocationFix {
    public final Double routeDistance;

    public LocationSample(GeoPoint position, Double bearing, Double routeDistance) {
        super(position, bearing, routeDistance);
        this.routeDistance = routeDistance;
    }
}
