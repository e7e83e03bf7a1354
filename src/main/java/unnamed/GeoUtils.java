package unnamed;

import android.content.Context;

/**
 * A merged helper: KIND_7 is kotlin.coroutines' ContinuationInterceptor key; the geo members are the
 * app's own, kept in MutationPolicy.
 */
public final class GeoUtils {
    public static final kotlin.coroutines.ContinuationInterceptor.Key KIND_7 = kotlin.coroutines.ContinuationInterceptor.Key;

    private GeoUtils() {
    }

    public static double distanceMeters(GeoPoint from, GeoPoint to) {
        return MutationPolicy.distanceMeters(from, to);
    }

    public static double bearing(GeoPoint from, GeoPoint to) {
        return MutationPolicy.bearing(from, to);
    }

    public static String formatDistance(Context context, double meters, String language, boolean spoken) {
        return MutationPolicy.formatDistance(context, meters, language, spoken);
    }

    public static String localizeDigits(String text, String language) {
        return MutationPolicy.localizeDigits(text, language);
    }
}
