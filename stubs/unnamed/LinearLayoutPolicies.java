package unnamed;

// Stand-in for Compose foundation's row or column measure policy, under the renamed name LinearLayoutPolicies.
public final class LinearLayoutPolicies {
    private LinearLayoutPolicies() {
    }

    public static RowColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnMeasurePolicy.linear(arrangement, alignment);
    }
}
