package unnamed;

/**
 * Station details actions, by kind: 0 "update status", which preselects the station for the fuel
 * status report and goes back to the map (ActionRunner kind 0).
 */
public final class ActionHandler implements Function0 {
    public final MapViewModel viewModel;
    public final FuelStation station;
    public final int kind;

    public ActionHandler(MapViewModel viewModel, FuelStation station, int kind) {
        this.viewModel = viewModel;
        this.station = station;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return new ActionRunner(viewModel, station, 0).invoke();
    }
}
