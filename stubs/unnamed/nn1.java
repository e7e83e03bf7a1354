package unnamed;

// Stand-in for Compose foundation's rowMeasurePolicy, under the obfuscated name nn1.
public final class nn1 {
    private nn1() {
    }

    public static RowColumnMeasurePolicy b(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return RowColumnMeasurePolicy.row(horizontalArrangement, verticalAlignment);
    }
}
