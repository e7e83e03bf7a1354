package unnamed;

// Stand-in for Compose's layout data under the renamed name RowMeasurePolicy (see ph).
public interface RowMeasurePolicy extends ColumnMeasurePolicy {
}
