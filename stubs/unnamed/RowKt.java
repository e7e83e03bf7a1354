package unnamed;

// Stand-in for Compose foundation's rowMeasurePolicy, under the renamed name RowKt.
public final class RowKt {
    private RowKt() {
    }

    /**
     * This gives a Column unless alignment is VerticalBias, unlike Compose's policy, which is
     * always a row.
     */
    public static RowColumnMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnMeasurePolicy.linear(arrangement, alignment);
    }

    public static RowColumnMeasurePolicy rowPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnMeasurePolicy.row(arrangement, alignment);
    }
}
