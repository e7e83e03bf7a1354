package unnamed;

// The price list's name for a FuelPrice.
public final class PriceEntry extends FuelPrice {
    public PriceEntry(int price, int agreeCount, long reportedAt, String by) {
        super(price, agreeCount, reportedAt, by);
    }
}
