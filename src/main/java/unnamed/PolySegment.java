package unnamed;

/**
 * A road segment in a local metric frame (x east, y north, metres from the origin) and the index
 * of the road it belongs to.
 */
public final class PolySegment {
    public final double x1;
    public final double y1;
    public final double x2;
    public final double y2;
    public final int roadIndex;

    public PolySegment(double x1, double y1, double x2, double y2, int roadIndex) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.roadIndex = roadIndex;
    }

    // Distance from (x, y) to the nearest point of the segment.
    public final double distanceTo(double x, double y) {
        double dx = x2 - x1;
        double dy = y2 - y1;
        double lengthSq = dx * dx + dy * dy;
        double t = lengthSq > 0.0 ? Math.max(0.0, Math.min(1.0, ((x - x1) * dx + (y - y1) * dy) / lengthSq)) : 0.0;
        double px = x1 + dx * t - x;
        double py = y1 + dy * t - y;
        return Math.sqrt(px * px + py * py);
    }

    // Compass bearing from the first end to the second, 0 to 360 degrees.
    public final double bearing() {
        double degrees = Math.toDegrees(Math.atan2(x2 - x1, y2 - y1));
        return degrees < 0.0 ? degrees + 360.0 : degrees;
    }
}
