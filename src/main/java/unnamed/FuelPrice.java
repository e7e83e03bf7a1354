package unnamed;

/**
 * The current reported price of one fuel at a station (IQD per litre), how many drivers agreed
 * with it, when (epoch seconds) and by whom.
 */
public class FuelPrice {
    public final int price;
    public final int agreeCount;
    public final long reportedAt;
    public final String by;

    public FuelPrice(int price, int agreeCount, long reportedAt, String by) {
        this.price = price;
        this.agreeCount = agreeCount;
        this.reportedAt = reportedAt;
        this.by = by;
    }
}
