package unnamed;

// Stand-in for Compose's layout data under the renamed name LinearMeasurePolicy (see ph).
public interface LinearMeasurePolicy extends MeasurePolicy2 {
}
