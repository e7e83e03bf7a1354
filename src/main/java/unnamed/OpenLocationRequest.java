package unnamed;

/**
 * A pending link that opens a map place by its map key ("f" + id for a station).
 */
public final class OpenLocationRequest implements ShareTarget {
    public final String locationId;

    public OpenLocationRequest(String locationId) {
        this.locationId = locationId;
    }
}
