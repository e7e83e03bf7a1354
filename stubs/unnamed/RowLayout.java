package unnamed;

// Stand-in for Compose foundation's rowMeasurePolicy, under the renamed name RowLayout.
public final class RowLayout {
    private RowLayout() {
    }

    public static RowColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnMeasurePolicy.row(arrangement, alignment);
    }
}
