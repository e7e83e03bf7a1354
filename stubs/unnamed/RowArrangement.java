package unnamed;

// Stand-in for Compose's layout data under the renamed name RowArrangement (see ph).
public interface RowArrangement extends ColumnArrangement {
}
