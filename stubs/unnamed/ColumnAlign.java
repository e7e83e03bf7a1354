package unnamed;

// Stand-in for Compose's layout data under the renamed name ColumnAlign (see ph).
public interface ColumnAlign extends VerticalAlignment {
}
