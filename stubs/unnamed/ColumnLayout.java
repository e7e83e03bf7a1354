package unnamed;

// Stand-in for Compose foundation's columnMeasurePolicy, under the renamed name ColumnLayout.
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static RowColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnMeasurePolicy.column(arrangement, alignment);
    }
}
