package unnamed;

import java.util.Map;

/**
 * A fuel station (or another place on the map) as MutationPolicy.parseStation reads it.
 * Several callers name the same value differently: stationId = id, location = point,
 * bearing = heading, names = localizedName, distance = dist, details = meta, logoUrl = photo,
 * availability = avail.
 */
public final class FuelStation extends MapPlace {
    public final Integer stationId;
    public final StationPoint point;
    public final StationPoint location;
    public final Integer heading;
    public final Integer bearing;
    public final Integer speedLimit;
    public final LocalizedName localizedName;
    public final String name;
    public final FuelStatus status;
    public final Integer dist;
    public final Integer distance;
    public final StationMeta meta;
    public final StationMeta details;
    public final String brand;
    public final String photo;
    public final String logoUrl;
    public final Map<String, PriceEntry> prices;
    public final String avail;
    public final String availability;
    public final String reviewStatus;
    public final String source;
    public final Long created;
    // The map key of this place, as the map layers and alerts use it.
    public final String code;

    public FuelStation(int id, String type, GeoPoint point, Integer heading, Integer speedLimit, LocalizedName name,
            FuelStatus status, Integer dist, StationMeta meta, String photo, Map<String, PriceEntry> prices, String avail,
            String reviewStatus, String source, Long created) {
        super(id, type, new StationPoint("f" + id, point.lat, point.lng), name);
        this.stationId = id;
        this.code = "f" + id;
        this.point = (StationPoint) this.position;
        this.location = this.point;
        this.heading = heading;
        this.bearing = heading;
        this.speedLimit = speedLimit;
        this.localizedName = name;
        String shown = name.forLanguage("en");
        this.name = shown != null ? shown : meta.brand != null ? meta.brand : "";
        this.status = status;
        this.dist = dist;
        this.distance = dist;
        this.meta = meta;
        this.details = meta;
        this.brand = meta.brand;
        this.photo = photo;
        this.logoUrl = photo;
        this.prices = prices;
        this.avail = avail;
        this.availability = avail;
        this.reviewStatus = reviewStatus;
        this.source = source;
        this.created = created;
    }

    @Override
    public final String toString() {
        return "FuelStation(id=" + id + ", type=" + type + ", name=" + name + ")";
    }
}
