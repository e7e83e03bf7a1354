package unnamed;

// Stand-in for a merged bag under the renamed name GeoUtils: KIND_7 is kotlin.coroutines'
// ContinuationInterceptor key.
public final class GeoUtils {
    public static final kotlin.coroutines.ContinuationInterceptor.Key KIND_7 = kotlin.coroutines.ContinuationInterceptor.Key;

    private GeoUtils() {
    }
}
