package unnamed;

import java.util.List;

/**
 * Station details as the server sends them under "meta" (FuelStationMeta with the names the
 * station screens read: name and label are the brand, address the note, fuelTypes the fuels).
 */
public final class StationMeta extends FuelStationMeta {
    public static final StationMeta EMPTY = new StationMeta(null, null, null, null, null, EmptyLists.INSTANCE, EmptyLists.INSTANCE);

    public final String name;
    public final String label;
    public final String address;
    public final List fuelTypes;

    public StationMeta(String phone, String website, String note, String brand, String operator, List fuels, List amenities) {
        super(phone, website, note, brand, operator, fuels, amenities);
        this.name = brand;
        this.label = brand;
        this.address = note;
        this.fuelTypes = fuels;
    }
}
