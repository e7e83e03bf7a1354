package unnamed;

// Stand-in for Compose foundation's box measure policy, under the renamed name Boxes.
public final class Boxes {
    private Boxes() {
    }

    public static RowColumnMeasurePolicy policy(Object alignment, boolean propagateMinConstraints) {
        return RowColumnMeasurePolicy.box(alignment, propagateMinConstraints);
    }
}
