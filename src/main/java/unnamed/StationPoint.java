package unnamed;

/**
 * A map feature's position that also knows the feature's map key ("f" + id for a station).
 */
public final class StationPoint extends GeoPoint {
    public final String id;

    public StationPoint(String id, double lat, double lng) {
        super(lat, lng);
        this.id = id;
    }
}
