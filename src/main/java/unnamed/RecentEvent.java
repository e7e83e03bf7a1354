package unnamed;

/**
 * One recent point event of the level card (Slot.recentEvents): its kind (report_confirmed,
 * price_matched, …) and the points it gave or took.
 */
public final class RecentEvent {
    public final String kind;
    public final int points;

    public RecentEvent(String kind, int points) {
        this.kind = kind;
        this.points = points;
    }
}
