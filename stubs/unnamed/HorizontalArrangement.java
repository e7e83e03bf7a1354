package unnamed;

// Stand-in for Compose's layout data under the renamed name HorizontalArrangement (see ph).
public interface HorizontalArrangement extends LayoutAlignment {
    // FlowRow's measure policy (arrangement, cross-axis alignment).
    static RowColumnMeasurePolicy rowPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnMeasurePolicy.row(arrangement, alignment);
    }
}
