package unnamed;

// Stand-in for Compose foundation's box measure policy, under the renamed name BoxKt.
public final class BoxKt {
    private BoxKt() {
    }

    public static RowColumnMeasurePolicy rememberBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return RowColumnMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    public static RowColumnMeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return RowColumnMeasurePolicy.box(alignment, propagateMinConstraints);
    }
}
