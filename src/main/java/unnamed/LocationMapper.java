package unnamed;

import android.location.Location;

/**
 * A bag of static helpers the screens and LocationSink call: Android fixes as GeoPoints, and Compose's
 * rememberComposableLambda under the names composableLambda and composableBlock (see ComposableBlock).
 */
public final class LocationMapper {
    private LocationMapper() {
    }

    public static GeoPoint toGeoPoint(Location location) {
        return new GeoPoint(location.getLatitude(), location.getLongitude());
    }

    public static GeoPoint toPoint(Location location) {
        return toGeoPoint(location);
    }

    public static ComposableBlock composableLambda(int key, Object block, rr composer) {
        return ComposableBlock.remember(key, block, composer);
    }

    public static ComposableBlock composableBlock(int key, Object block, rr composer) {
        return ComposableBlock.remember(key, block, composer);
    }

    // The suspend function StatefulContinuation is the frame of; nothing starts it, so a resumed
    // frame hands on the result it stored.
    public static Object resolve(Object arg, StatefulContinuation frame) {
        return frame.result;
    }
}
