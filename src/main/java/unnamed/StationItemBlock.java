/*
 * Holds one FuelStationContent.StationItem call's view model, station, time and flags, so that f
 * can replay that call on whatever composer it is handed.
 */
package unnamed;

/**
 * Restart lambda of FuelStationContent.StationItem (kind 0, the only one).
 */
public final class StationItemBlock implements mc0 {
    public final MapViewModel viewModel;
    public final FuelStation station;
    public final long now;
    public final int changed;
    public final int kind;

    public StationItemBlock(MapViewModel viewModel, FuelStation station, long now, int changed, int kind) {
        this.viewModel = viewModel;
        this.station = station;
        this.now = now;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // The flags the composer passes in are not read; the stored flags go on with their lowest
        // bit set.
        FuelStationContent.StationItem(viewModel, station, now, (rr) composer, sk0.T(changed | 1));
        return l82.a;
    }
}
