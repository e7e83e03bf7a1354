package unnamed;

/**
 * Route actions, by kind: 1 "go here" from the station details: the station becomes the
 * destination under its shown name, which opens the map with the route choices.
 */
public final class MultiAction implements Function0 {
    public final MapViewModel viewModel;
    public final String name;
    public final FuelStation station;
    public final int kind;

    public MultiAction(MapViewModel viewModel, String name, FuelStation station, int kind) {
        this.viewModel = viewModel;
        this.name = name;
        this.station = station;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        viewModel.navigateTo(new Destination(name, station.meta.address, station.point));
        return l82.a;
    }
}
