package unnamed;

// Stand-in for Compose's layout data under the renamed name ColumnMeasurePolicy (see ph).
public interface ColumnMeasurePolicy extends ColumnLayoutPolicy {
}
