package unnamed;

/**
 * Geometry helpers of the jam snapping in {@link RouteOverlay}.
 */
public final class MaterialDefaults {
    private MaterialDefaults() {
    }

    // The angle between two bearings, 0 to 180 degrees. For example, 350 and 10 give 20.
    public static double angleDiff(double a, double b) {
        double diff = Math.abs(a - b) % 360.0;
        return diff > 180.0 ? 360.0 - diff : diff;
    }

    /**
     * The part of the segment within radius metres of the origin, or null when none of it is.
     */
    public static PolySegment clip(PolySegment s, double radius) {
        double dx = s.x2 - s.x1;
        double dy = s.y2 - s.y1;
        double a = dx * dx + dy * dy;
        double b = 2.0 * (s.x1 * dx + s.y1 * dy);
        double c = s.x1 * s.x1 + s.y1 * s.y1 - radius * radius;
        if (a == 0.0) {
            return c <= 0.0 ? s : null;
        }
        double disc = b * b - 4.0 * a * c;
        if (disc < 0.0) return null;
        double root = Math.sqrt(disc);
        // The line meets the circle at t0 and t1; the segment runs from t = 0 to 1.
        double t0 = Math.max(0.0, (-b - root) / (2.0 * a));
        double t1 = Math.min(1.0, (-b + root) / (2.0 * a));
        if (t0 > t1) return null;
        if (t0 == 0.0 && t1 == 1.0) return s;
        return new PolySegment(s.x1 + dx * t0, s.y1 + dy * t0, s.x1 + dx * t1, s.y1 + dy * t1, s.roadIndex);
    }
}
