package unnamed;

// Stand-in for Compose foundation's row and column measure policies, under the renamed name LayoutKt.
public final class LayoutKt {
    private LayoutKt() {
    }

    public static RowColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnMeasurePolicy.linear(arrangement, alignment);
    }

    public static RowColumnMeasurePolicy columnPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnMeasurePolicy.column(arrangement, alignment);
    }
}
