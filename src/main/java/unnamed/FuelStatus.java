package unnamed;

import java.util.List;

/**
 * The last reported state of a station: open, queue level 0..3, fuels on sale, report time in
 * epoch seconds.
 */
public final class FuelStatus {
    public final boolean open;
    public final int queue;
    public final int queueLevel;
    public final List<String> fuels;
    public final long reportedAt;
    public final long updatedAt;

    public FuelStatus(boolean open, int queue, List<String> fuels, long at) {
        this.open = open;
        this.queue = queue;
        this.queueLevel = queue;
        this.fuels = fuels;
        this.reportedAt = at;
        this.updatedAt = at;
    }
}
