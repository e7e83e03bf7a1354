package unnamed;

// Stand-in for Compose's layout data under the renamed name ColumnLayoutPolicy (see ph).
public interface ColumnLayoutPolicy extends ColumnPolicy {
}
