package unnamed;

// Stand-in for Compose's layout data under the renamed name ColumnArrangement (see ph).
public interface ColumnArrangement extends HorizontalArrangement {
}
