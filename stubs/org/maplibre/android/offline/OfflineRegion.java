// Stand-in for MapLibre Android's OfflineRegion. Nothing is fetched: an active region "downloads"
// one zoom level of tiles every 100 ms of main-looper time, reporting its status (completed over
// required resources: the tiles plus the style) to its observer until it completes.
package org.maplibre.android.offline;

public class OfflineRegion {
    public static final int STATE_INACTIVE = 0;
    public static final int STATE_ACTIVE = 1;
    // Assumed average size of one downloaded resource.
    static final long RESOURCE_BYTES = 20 * 1024;
    static final long STEP_MS = 100;

    final OfflineManager manager;
    final long id;
    public final OfflineTilePyramidRegionDefinition definition;
    final byte[] metadata;
    long completed;
    int downloadState = STATE_INACTIVE;
    boolean deleted;
    private OfflineRegionObserver observer;
    // Bumped on every start or stop, so a step of an older run does nothing.
    private int run;

    OfflineRegion(OfflineManager manager, long id, OfflineTilePyramidRegionDefinition definition, byte[] metadata) {
        this.manager = manager;
        this.id = id;
        this.definition = definition;
        this.metadata = metadata;
    }

    public long getId() {
        return id;
    }

    public byte[] getMetadata() {
        return metadata;
    }

    public OfflineTilePyramidRegionDefinition getDefinition() {
        return definition;
    }

    public void setObserver(OfflineRegionObserver observer) {
        this.observer = observer;
    }

    public void setDownloadState(int state) {
        if (deleted || state == downloadState) return;
        downloadState = state;
        int current = ++run;
        if (state == STATE_ACTIVE) manager.handler.postDelayed(() -> step(current), STEP_MS);
    }

    public void getStatus(OfflineRegionStatusCallback callback) {
        OfflineRegionStatus status = status();
        manager.handler.post(() -> callback.onStatus(status));
    }

    public void delete(OfflineRegionDeleteCallback callback) {
        deleted = true;
        run++;
        manager.remove(this);
        manager.handler.post(() -> {
            if (callback != null) callback.onDelete();
        });
    }

    long required() {
        long tiles = 0;
        for (long count : definition.tilesPerZoom()) tiles += count;
        return tiles + 1;
    }

    OfflineRegionStatus status() {
        return new OfflineRegionStatus(downloadState, completed, completed * RESOURCE_BYTES, required());
    }

    private void step(int current) {
        if (current != run || deleted || downloadState != STATE_ACTIVE) return;
        long required = required();
        if (completed < required) {
            // The style first, then the zoom levels in order.
            long done = 1;
            long next = required;
            for (long count : definition.tilesPerZoom()) {
                if (completed < done + count) {
                    next = done + count;
                    break;
                }
                done += count;
            }
            completed = completed < 1 ? 1 : next;
            manager.save();
        }
        OfflineRegionStatus status = status();
        if (observer != null) observer.onStatusChanged(status);
        if (!status.isComplete()) manager.handler.postDelayed(() -> step(current), STEP_MS);
    }

    public interface OfflineRegionObserver {
        void onStatusChanged(OfflineRegionStatus status);

        void onError(OfflineRegionError error);

        void mapboxTileCountLimitExceeded(long limit);
    }

    public interface OfflineRegionStatusCallback {
        void onStatus(OfflineRegionStatus status);

        void onError(String error);
    }

    public interface OfflineRegionDeleteCallback {
        void onDelete();

        void onError(String error);
    }
}
