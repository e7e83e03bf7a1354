package unnamed;

// Stand-in for Compose foundation's columnMeasurePolicy, under the renamed name ColumnLayouts.
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static RowColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnMeasurePolicy.column(arrangement, alignment);
    }
}
