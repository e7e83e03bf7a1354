package unnamed;

/**
 * The API client as the location code sees it (ApiClient2 is the one implementation): the
 * device's last position, set on every fix, for requests that rank by distance.
 */
public class ApiClient {
    public volatile GeoPoint position;

    // LocationUpdateCoroutine's form (updatePresence$default; mask 6 leaves the two middle arguments
    // at their defaults): turns "show me on the map" on or off and returns the updated user.
    public static Object updatePresence(ApiClient api, Integer userId, Object p2, Object p3, boolean show,
            Object continuation, int mask) {
        return ((ApiClient2) api).updatePresence(null, show, continuation);
    }
}
