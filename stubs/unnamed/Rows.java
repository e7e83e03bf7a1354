package unnamed;

// Stand-in for Compose foundation's rowMeasurePolicy, under the renamed name Rows.
public final class Rows {
    private Rows() {
    }

    public static RowColumnMeasurePolicy policy(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnMeasurePolicy.row(arrangement, alignment);
    }
}
