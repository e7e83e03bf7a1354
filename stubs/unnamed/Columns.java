package unnamed;

// Stand-in for Compose foundation's columnMeasurePolicy, under the renamed name Columns.
public final class Columns {
    private Columns() {
    }

    public static RowColumnMeasurePolicy policy(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnMeasurePolicy.column(arrangement, alignment);
    }
}
