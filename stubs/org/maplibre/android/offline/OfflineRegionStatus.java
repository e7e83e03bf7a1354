// Stand-in for MapLibre Android's OfflineRegionStatus: download state and progress as completed
// over required resources; c is the obfuscated completedResourceSize.
package org.maplibre.android.offline;

/**
 * Unlike MapLibre's class, this stub keeps no tile count or tile size and has no
 * isRequiredResourceCountPrecise.
 */
public class OfflineRegionStatus {
    private final int downloadState;
    private final long completedResourceCount;
    public final long c;
    private final long requiredResourceCount;

    public OfflineRegionStatus(int downloadState, long completedResourceCount, long completedResourceSize,
            long requiredResourceCount) {
        this.downloadState = downloadState;
        this.completedResourceCount = completedResourceCount;
        this.c = completedResourceSize;
        this.requiredResourceCount = requiredResourceCount;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public long getCompletedResourceCount() {
        return completedResourceCount;
    }

    public long getCompletedResourceSize() {
        return c;
    }

    public long getRequiredResourceCount() {
        return requiredResourceCount;
    }

    public boolean isComplete() {
        return completedResourceCount >= requiredResourceCount;
    }

    @Override
    public String toString() {
        return "OfflineRegionStatus{state=" + downloadState + ", completed=" + completedResourceCount
                + "/" + requiredResourceCount + ", size=" + c + "}";
    }
}
