package unnamed;

import java.util.List;

/**
 * One row of the fuel finder's list: the station at the item's index (ItemListContent).
 */
public final class ItemRowLambda implements Invokable {
    public final List items;
    public final MapViewModel viewModel;
    public final long now;
    public final ParkingLot colors;

    public ItemRowLambda(List items, MapViewModel viewModel, long now, ParkingLot colors) {
        this.items = items;
        this.viewModel = viewModel;
        this.now = now;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        // StationItem skips on its own when the station and time are unchanged.
        FuelStationContent.StationItem(viewModel, (FuelStation) items.get((Integer) indexArg), now, (rr) composerArg, 0);
        return l82.a;
    }
}
