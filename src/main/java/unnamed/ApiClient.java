package unnamed;

/**
 * The API client as the location code sees it (ApiClient2 is the one implementation): the
 * device's last position, set on every fix, for requests that rank by distance.
 */
public class ApiClient {
    public volatile GeoPoint position;
}
