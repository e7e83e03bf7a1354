package unnamed;

/**
 * Kept by a guidance session for its route index; the per-fix speed lives in NavState.
 */
public final class StableSpeedTracker {
    public final RoadIndex graph;

    public StableSpeedTracker(RoadIndex graph) {
        this.graph = graph;
    }
}
