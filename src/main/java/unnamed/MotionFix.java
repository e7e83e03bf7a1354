/*
 * Value object for one location sample: a position, a millisecond timestamp and three optional
 * readings for accuracy, speed and speed accuracy, each of which may be null. equals and hashCode
 * both cover all five fields.
 */
package unnamed;

public final class MotionFix {
    public final Double accuracyM;
    public final GeoPoint position;
    public final Double speedAccuracyMs;
    public final Double speedMs;
    public final long timeMs;

    public MotionFix(GeoPoint geoPoint, long j, Double d, Double d2, Double d3) {
        this.position = geoPoint;
        this.timeMs = j;
        this.accuracyM = d;
        this.speedMs = d2;
        this.speedAccuracyMs = d3;
    }

    /**
     * Builds a new fix that keeps the source's time, accuracy and speed accuracy. When bit 1 of i
     * is set, the passed position is replaced by the source's; speed always comes from d, even
     * when d is null. E.g. copy(f, p, 12.0, 1) keeps f's position and sets speed to 12.0.
     */
    public static MotionFix copy(MotionFix motionFix, GeoPoint geoPoint, Double d, int i) {
        if ((i & 1) != 0) {
            geoPoint = motionFix.position;
        }
        long j = motionFix.timeMs;
        Double d2 = motionFix.accuracyM;
        Double d3 = motionFix.speedAccuracyMs;
        motionFix.getClass();
        return new MotionFix(geoPoint, j, d2, d, d3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionFix)) {
            return false;
        }
        MotionFix motionFix = (MotionFix) obj;
        return this.position.equals(motionFix.position) && this.timeMs == motionFix.timeMs && Equality.equal(this.accuracyM, motionFix.accuracyM) && Equality.equal(this.speedMs, motionFix.speedMs) && Equality.equal(this.speedAccuracyMs, motionFix.speedAccuracyMs);
    }

    @Override
    public final int hashCode() {
        int m = CommonUtils.hashWithLong(this.position.hashCode() * 31, 31, this.timeMs);
        Double d = this.accuracyM;
        // A null reading adds 0 before the next multiply by 31.
        int hashCode = (m + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.speedMs;
        int hashCode2 = (hashCode + (d2 == null ? 0 : d2.hashCode())) * 31;
        Double d3 = this.speedAccuracyMs;
        return hashCode2 + (d3 != null ? d3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MotionFix(pos=" + this.position + ", atMs=" + this.timeMs + ", accuracyM=" + this.accuracyM + ", speedMs=" + this.speedMs + ", speedAccuracyMs=" + this.speedAccuracyMs + ")";
    }
}
