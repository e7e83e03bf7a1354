package unnamed;

// Stand-in for Compose foundation's rowMeasurePolicy, under the renamed name RowPolicies.
public final class RowPolicies {
    private RowPolicies() {
    }

    /**
     * The composer is ignored, so each call builds a new policy, where Compose remembers one.
     */
    public static RowColumnMeasurePolicy create(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnMeasurePolicy.row(arrangement, alignment);
    }

    public static RowColumnMeasurePolicy rowPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnMeasurePolicy.row(arrangement, alignment);
    }
}
