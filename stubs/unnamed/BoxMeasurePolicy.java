package unnamed;

// Stand-in for Compose's layout data under the renamed name BoxMeasurePolicy (see ph).
public interface BoxMeasurePolicy extends RowMeasurePolicy {
}
