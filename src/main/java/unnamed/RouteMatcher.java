package unnamed;

/**
 * Keeps the state of matching fixes onto the guided route between fixes: the current segment,
 * the last fix time and match, whether any fix matched yet, the first accurate fix and the count
 * of consecutive off-route fixes.
 */
public final class RouteMatcher {
    /** Below 4 m/s (about 14 km/h) the device bearing is too noisy to reject a match. */
    private static final double MIN_HEADING_SPEED = 4.0;
    /** A bearing more than 90 degrees off the segment means driving the other way. */
    private static final double MAX_HEADING_GAP = 90.0;

    public final RouteGeometry geometry;
    public int segment = 0;
    public long lastFixMillis = 0L;
    public MatchResult last;
    public boolean everMatched = false;
    public GeoPoint firstFix;
    public int offRouteCount = 0;

    public RouteMatcher(RouteGeometry geometry) {
        this.geometry = geometry;
        this.last = new MatchResult(0.0, geometry.length, false, false, false);
    }

    public static boolean headingMismatch(double speed, Double bearing, double segmentBearing) {
        if (bearing == null || speed < MIN_HEADING_SPEED || !(Math.abs(bearing) <= Double.MAX_VALUE)) {
            return false;
        }
        double gap = Math.abs(bearing - segmentBearing) % 360.0;
        if (gap > 180.0) {
            gap = 360.0 - gap;
        }
        return gap > MAX_HEADING_GAP;
    }
}
