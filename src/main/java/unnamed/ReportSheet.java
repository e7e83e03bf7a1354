package unnamed;

// The report sheet over the map (FuelComposables.showFuelScreen); ActionRunner kind 0 opens it with its
// station preselected.
public final class ReportSheet extends Sheet {
    public static final ReportSheet INSTANCE = new ReportSheet();

    private ReportSheet() {
    }
}
