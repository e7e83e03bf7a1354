package unnamed;

/**
 * How long a report of one kind delays the trip, in seconds (null: the built-in table decides).
 */
public final class ReportCache {
    public final Integer durationSeconds;

    public ReportCache(Integer durationSeconds) {
        this.durationSeconds = durationSeconds;
    }
}
