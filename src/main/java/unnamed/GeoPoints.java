package unnamed;

import android.location.Location;

/**
 * GeoPoint helpers for MapViewModel: a point from a location fix, and the default point (Baghdad)
 * used outside the service area.
 */
public final class GeoPoints {
    public static final GeoPoint DEFAULT = new GeoPoint(33.3152, 44.3661);

    private GeoPoints() {
    }

    public static GeoPoint fromLocation(Location location) {
        return new GeoPoint(location.getLatitude(), location.getLongitude());
    }
}
