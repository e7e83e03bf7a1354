package unnamed;

/**
 * A place drawn on the map: id, type (fuel_station, hospital, speed_bump …), position and names.
 * FuelStation is the full record.
 */
public abstract class MapPlace {
    public final int id;
    public final String type;
    public final GeoPoint position;
    public final LocalizedName names;

    protected MapPlace(int id, String type, GeoPoint position, LocalizedName names) {
        this.id = id;
        this.type = type;
        this.position = position;
        this.names = names;
    }
}
