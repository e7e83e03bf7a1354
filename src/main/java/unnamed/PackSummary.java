/*
 * Holds one fixed snapshot of an offline pack's download progress and gives it value equality and
 * a readable text form. The constructor sets all six fields once and nothing changes them
 * afterwards. equals, hashCode and toString each read every field, so a new field has to be added
 * to all three as well as to the constructor.
 */
package unnamed;

/**
 * What OfflinePackManager publishes per pack: resources completed and required and bytes
 * completed, summed over the regions that reported; whether it is downloading; whether its last
 * download failed; and whether every part is present and finished.
 */
public final class PackSummary {
    public final long completedResources;
    public final long requiredResources;
    public final long completedBytes;
    public final boolean downloading;
    public final boolean failed;
    public final boolean complete;

    public PackSummary(long completedResources, long requiredResources, long completedBytes, boolean downloading,
            boolean failed, boolean complete) {
        this.completedResources = completedResources;
        this.requiredResources = requiredResources;
        this.completedBytes = completedBytes;
        this.downloading = downloading;
        this.failed = failed;
        this.complete = complete;
    }

    /**
     * Compares the six fields one by one, so a summary rebuilt with the same counts and flags
     * equals the earlier one even though it is a separate object.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PackSummary)) return false;
        PackSummary other = (PackSummary) o;
        return completedResources == other.completedResources && requiredResources == other.requiredResources
                && completedBytes == other.completedBytes && downloading == other.downloading
                && failed == other.failed && complete == other.complete;
    }

    /**
     * Folds the same six fields as equals into the hash with multiplier 31, so equal summaries
     * always hash alike. For example, completedResources 5 gives a starting value of 5, because
     * Long.hashCode of a small non-negative value is that value itself.
     */
    @Override
    public final int hashCode() {
        int h = Long.hashCode(completedResources);
        h = h * 31 + Long.hashCode(requiredResources);
        h = h * 31 + Long.hashCode(completedBytes);
        h = h * 31 + Boolean.hashCode(downloading);
        h = h * 31 + Boolean.hashCode(failed);
        return h * 31 + Boolean.hashCode(complete);
    }

    @Override
    public final String toString() {
        return "PackSummary(completedResources=" + completedResources + ", requiredResources=" + requiredResources
                + ", completedBytes=" + completedBytes + ", downloading=" + downloading + ", failed=" + failed
                + ", complete=" + complete + ")";
    }
}
