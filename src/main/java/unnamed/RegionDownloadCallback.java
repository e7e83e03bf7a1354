package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionError;
import org.maplibre.android.offline.OfflineRegionStatus;

/**
 * Receives the region created for one part of a pack: stores it under the pack, takes the part
 * off the queue, starts it and observes its status. A failed creation is retried through the
 * manager's RetryPolicy (run() asks downloadPack again, which requests only missing parts).
 */
public final class RegionDownloadCallback
        implements OfflineManager.CreateOfflineRegionCallback, OfflineRegion.OfflineRegionObserver, Runnable {
    public final OfflinePackManager manager;
    public final RegionRequest request;
    public final PackInfo pack;
    public OfflineRegion region;

    public RegionDownloadCallback(OfflinePackManager manager, RegionRequest request, PackInfo pack) {
        this.manager = manager;
        this.request = request;
        this.pack = pack;
    }

    @Override
    public final void onCreate(OfflineRegion offlineRegion) {
        OfflinePackManager manager = this.manager;
        String packId = request.packId;
        this.region = offlineRegion;
        List regions = (List) manager.regionsByPack.get(packId);
        if (regions == null) {
            regions = new ArrayList();
            manager.regionsByPack.put(packId, regions);
        }
        regions.add(offlineRegion);
        unqueue();
        offlineRegion.setObserver(this);
        offlineRegion.setDownloadState(OfflineRegion.STATE_ACTIVE);
        manager.publishPackStates();
    }

    @Override
    public final void onError(String error) {
        Log.w("OfflinePacks", "creating part " + request.partIndex + " of " + request.packId + " failed: " + error);
        unqueue();
        if (pack == null || !manager.retryPolicy.schedule(request.packId, this)) {
            // Mask 0: the pack is no longer requested and is marked failed.
            OfflinePackManager.setPackFlagsDefault(manager, request.packId, Boolean.FALSE, 0);
        } else {
            manager.publishPackStates();
        }
    }

    @Override
    public final void run() {
        manager.downloadPack(pack);
    }

    @Override
    public final void onStatusChanged(OfflineRegionStatus status) {
        OfflineRegion region = this.region;
        if (region == null) {
            return;
        }
        // A finished region is set inactive, as MapLibre expects.
        if (status.isComplete()) {
            region.setDownloadState(OfflineRegion.STATE_INACTIVE);
            manager.retryPolicy.reset(request.packId);
        }
        OfflinePackManager.updateRegionStatus(manager, request.packId, region, status);
    }

    @Override
    public final void onError(OfflineRegionError error) {
        // MapLibre keeps retrying the region's resources itself.
        Log.w("OfflinePacks", "region of " + request.packId + ": " + error);
    }

    @Override
    public final void mapboxTileCountLimitExceeded(long limit) {
        Log.w("OfflinePacks", request.packId + " exceeds the tile limit " + limit);
        OfflineRegion region = this.region;
        if (region != null) {
            region.setDownloadState(OfflineRegion.STATE_INACTIVE);
        }
        OfflinePackManager.setPackFlagsDefault(manager, request.packId, Boolean.FALSE, 0);
    }

    // The queued set belongs to the generation the request was made in.
    private void unqueue() {
        PackState state = (PackState) manager.packStates.states.get(request.packId);
        if (state != null && state.generation == request.generation) {
            state.queuedParts.remove(Integer.valueOf(request.partIndex));
        }
    }
}
