/*
 * Keeps every argument of one FuelStationContent.StationPriceCard call so that f can repeat it on
 * the composer it is given: the station id, the fuel type, this user's price entry, the official
 * price (which may be null) and the time.
 */
package unnamed;

/**
 * Restart lambda of FuelStationContent.StationPriceCard.
 */
public final class StationPriceBlock implements mc0 {
    public final MapViewModel viewModel;
    public final int stationId;
    public final String type;
    public final PriceEntry myPrice;
    public final Integer official;
    public final long now;
    public final int changed;

    public StationPriceBlock(MapViewModel viewModel, int stationId, String type, PriceEntry myPrice, Integer official, long now, int changed) {
        this.viewModel = viewModel;
        this.stationId = stationId;
        this.type = type;
        this.myPrice = myPrice;
        this.official = official;
        this.now = now;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // The composer's own flags argument is ignored; the saved flags are forwarded with bit 0
        // set.
        FuelStationContent.StationPriceCard(viewModel, stationId, type, myPrice, official, now, (rr) composer, sk0.T(changed | 1));
        return l82.a;
    }
}
