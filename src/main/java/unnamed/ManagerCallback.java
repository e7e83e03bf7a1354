package unnamed;

import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;

/**
 * Receives the stored regions at OfflinePackManager.initialize: groups them by the "pack" of
 * their metadata (regions without one are not the app's packs and are left out), observes each
 * and asks for its status, then publishes.
 */
public final class ManagerCallback implements OfflineManager.ListOfflineRegionsCallback {
    public final OfflinePackManager manager;

    public ManagerCallback(OfflinePackManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onList(OfflineRegion[] regions) {
        OfflinePackManager manager = this.manager;
        // A second listing (refresh) replaces what the first one found.
        manager.regionsByPack.clear();
        manager.statusByRegionId.clear();
        for (OfflineRegion region : regions) {
            String packId;
            int part;
            try {
                JSONObject metadata = new JSONObject(new String(region.getMetadata(), StandardCharsets.UTF_8));
                packId = metadata.getString("pack");
                part = metadata.getInt("part");
            } catch (Exception e) {
                continue;
            }
            List list = (List) manager.regionsByPack.get(packId);
            if (list == null) {
                list = new ArrayList();
                manager.regionsByPack.put(packId, list);
            }
            list.add(region);
            PackState state = (PackState) manager.packStates.states.get(packId);
            RegionDownloadCallback observer = new RegionDownloadCallback(manager,
                    new RegionRequest(part, state != null ? state.generation : 0, packId), findPack(packId));
            observer.region = region;
            region.setObserver(observer);
        }
        manager.publishPackStates();
        for (Object entry : manager.regionsByPack.entrySet()) {
            java.util.Map.Entry pack = (java.util.Map.Entry) entry;
            for (Object region : (List) pack.getValue()) {
                ((OfflineRegion) region).getStatus(new OfflineRegionStatusHandler(manager, (String) pack.getKey(),
                        (OfflineRegion) region));
            }
        }
        // Offers that waited for the listing (MapViewModel.offerOfflineRegion) run now.
        ArrayList pending = new ArrayList(manager.pendingRequests);
        manager.pendingRequests.clear();
        for (Object request : pending) {
            ((kotlin.jvm.functions.Function1) request).invoke(manager.statesLive.getValue());
        }
    }

    @Override
    public final void onError(String error) {
        // Listing may be tried again by the next initialize.
        Log.w("OfflinePacks", "listing regions failed: " + error);
        manager.initialized = false;
    }

    private static PackInfo findPack(String packId) {
        Iterator iterator = OfflinePackManager.packCatalog.iterator();
        while (iterator.hasNext()) {
            PackInfo pack = (PackInfo) iterator.next();
            if (pack.name.equals(packId)) {
                return pack;
            }
        }
        return null;
    }
}
