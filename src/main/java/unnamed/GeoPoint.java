package unnamed;

/**
 * A position in degrees. Callers read it both as lat/lng and as latitude/longitude.
 */
public class GeoPoint extends LatLon {
    public final double lat;
    public final double lng;

    public GeoPoint(double lat, double lng) {
        super(lat, lng);
        this.lat = lat;
        this.lng = lng;
    }
}
