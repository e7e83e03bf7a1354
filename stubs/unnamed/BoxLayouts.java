package unnamed;

// Stand-in for Compose foundation's Box and its measure policy, under the renamed name BoxLayouts.
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static RowColumnMeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return RowColumnMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    // Box(modifier) with no content.
    public static void box(Modifier2 modifier, rr composer, int changed) {
        UiPrimitives.node(composer, modifier, RowColumnMeasurePolicy.box(qd0.k, false), null);
    }
}
