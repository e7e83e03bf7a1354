// Stand-in for MapLibre Android's OfflineRegionError (the stand-in's downloads do not fail, so it
// is only the type the observer interface names).
package org.maplibre.android.offline;

public class OfflineRegionError {
    public final String reason;
    public final String message;

    public OfflineRegionError(String reason, String message) {
        this.reason = reason;
        this.message = message;
    }
}
