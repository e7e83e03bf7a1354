package unnamed;

/**
 * The parked car's point, as MapViewModel.initialPlace holds it: HeaderEntry(point, time in ms), read
 * as location/timestamp by the parked-car card and as data by "walk to my car".
 */
public final class MapPoint extends GeoPoint {
    public MapPoint(double lat, double lng) {
        super(lat, lng);
    }
}
