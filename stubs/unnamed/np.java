package unnamed;

// Stand-in for Compose foundation's columnMeasurePolicy, under the obfuscated name np.
public final class np {
    private np() {
    }

    public static RowColumnMeasurePolicy a(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return RowColumnMeasurePolicy.column(verticalArrangement, horizontalAlignment);
    }
}
