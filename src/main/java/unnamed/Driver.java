package unnamed;

// Another user who shows themselves on the map: an opaque id and their last shared position.
public final class Driver {
    public final String id;
    public final GeoPoint position;

    public Driver(String id, GeoPoint position) {
        this.id = id;
        this.position = position;
    }
}
