/*
 * Receives the status of one offline map region and forwards it, with the region and its name, to
 * OfflinePackManager.updateRegionStatus.
 */
package unnamed;

import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionStatus;

public final class OfflineRegionStatusHandler implements OfflineRegion.OfflineRegionStatusCallback {
    public final OfflinePackManager manager;
    public final String regionName;
    public final OfflineRegion region;

    public OfflineRegionStatusHandler(OfflinePackManager offlinePackManager, String str, OfflineRegion offlineRegion) {
        this.manager = offlinePackManager;
        this.regionName = str;
        this.region = offlineRegion;
    }

    @Override
    public final void onError(String str) {
    }

    @Override
    public final void onStatus(OfflineRegionStatus offlineRegionStatus) {
        // Null statuses are ignored, so the manager only receives real status objects.
        if (offlineRegionStatus != null) {
            OfflinePackManager.updateRegionStatus(this.manager, this.regionName, this.region, offlineRegionStatus);
        }
    }
}
