package unnamed;

/**
 * A local ad: who placed it, a short text, and what tapping it does (action, also actionType):
 * "call" the phone, open the "url", or else navigate to its point (also location).
 */
public final class Ad extends AdItem {
    public final String advertiser;
    public final String description;
    public final String action;
    public final String actionType;
    public final String phone;
    public final String url;
    public final GeoPoint point;

    public Ad(Integer id, String title, String advertiser, String description, String imageUrl, String action, String phone,
            String url, GeoPoint point) {
        super(id, title, imageUrl, point);
        this.advertiser = advertiser;
        this.description = description;
        this.action = action;
        this.actionType = action;
        this.phone = phone;
        this.url = url;
        this.point = point;
    }
}
