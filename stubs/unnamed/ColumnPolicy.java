package unnamed;

// Stand-in for Compose's layout data under the renamed name ColumnPolicy (see ph).
public interface ColumnPolicy extends RowLayoutPolicy {
}
