package unnamed;

// Stand-in for Compose's layout data under the renamed name LayoutAlignment (see ph).
public interface LayoutAlignment extends ColumnAlign {
}
