package unnamed;

// Stand-in for Compose foundation's rowMeasurePolicy, under the renamed name RowLayouts.
public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnMeasurePolicy.row(arrangement, alignment);
    }
}
