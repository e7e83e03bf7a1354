package unnamed;

// Stand-in for Compose foundation's box measure policy, under the renamed name BoxPolicies.
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static RowColumnMeasurePolicy create(Object alignment, boolean propagateMinConstraints) {
        return RowColumnMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    public static RowColumnMeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return RowColumnMeasurePolicy.box(alignment, propagateMinConstraints);
    }
}
