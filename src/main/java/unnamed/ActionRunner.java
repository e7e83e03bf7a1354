/*
 * Wraps one of five station actions as a no-argument function: the constructor fixes a view model,
 * a station and a kind, and invoke dispatches on kind, calls into the view model and always
 * returns Unit.
 */
package unnamed;

/**
 * Runs one of several {@link MapViewModel} actions for a {@link FuelStation},
 * chosen by {@code kind}.
 */
public final class ActionRunner implements Function0 {
    public final MapViewModel screen;
    public final FuelStation args;
    public final int kind;

    /**
     * kind selects the branch in invoke; values 0 to 3 have their own cases and any other value
     * falls to the default.
     */
    public ActionRunner(MapViewModel mapViewModel, FuelStation fuelStation, int kind) {
        this.kind = kind;
        this.screen = mapViewModel;
        this.args = fuelStation;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        FuelStation fuelStation = this.args;
        MapViewModel mapViewModel = this.screen;
        switch (kind) {
            // Records the station id in stats, sets pendingFlag, then shows the Map screen with the
            // report sheet.
            case 0: {
                Integer stationId = fuelStation.stationId;
                mapViewModel.stats.setValue(stationId);
                mapViewModel.pendingFlag = true;
                mapViewModel.setScreen(AppScreen.Map);
                mapViewModel.setSheet(ReportSheet.INSTANCE);
                return unit;
            }
            case 1:
                mapViewModel.selectStation(fuelStation.stationId, false);
                return unit;
            case 2: {
                // Only the id of the station's location is wrapped in an OpenLocationRequest,
                // which the view model takes as its pending intent.
                String locationId = fuelStation.location.id;
                mapViewModel.setPendingIntent(new OpenLocationRequest(locationId));
                return unit;
            }
            // Kind 3 and the default issue the same search and differ only in the last flag, which
            // is true here and false for every other kind.
            case 3:
                mapViewModel.searchStation("f", fuelStation.stationId, true);
                return unit;
            default:
                mapViewModel.searchStation("f", fuelStation.stationId, false);
                return unit;
        }
    }
}
