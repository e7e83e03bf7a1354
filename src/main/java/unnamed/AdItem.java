package unnamed;

// An ad as the map draws it: id, title, image and place (see Ad).
public abstract class AdItem {
    public final Integer id;
    public final String title;
    public final String imageUrl;
    public final GeoPoint location;

    protected AdItem(Integer id, String title, String imageUrl, GeoPoint location) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.location = location;
    }
}
