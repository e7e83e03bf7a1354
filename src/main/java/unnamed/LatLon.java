/*
 * Holds a latitude/longitude pair as a value: two instances are equal when both coordinates
 * compare equal, and the hash combines both coordinate hashes.
 */
package unnamed;

/**
 * A latitude/longitude pair in degrees. GeoPoint is the same value under the names lat/lng.
 */
public class LatLon {
    public final double latitude;
    public final double longitude;

    public LatLon(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LatLon)) return false;
        LatLon other = (LatLon) o;
        // Double.compare counts NaN equal to NaN and 0.0 unequal to -0.0, matching
        // Double.hashCode.
        return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "GeoPoint(lat=" + latitude + ", lng=" + longitude + ")";
    }
}
