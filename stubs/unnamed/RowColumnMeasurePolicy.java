package unnamed;

// Stand-in for Compose foundation's row, column and box measure policies, kept as plain data (which
// layout, its arrangement and alignment); the text stand-in measures nothing.
public final class RowColumnMeasurePolicy implements ArrangementStrategy {
    public final String kind;
    public final Object arrangement;
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public RowColumnMeasurePolicy(String kind, Object arrangement, Object alignment, boolean propagateMinConstraints) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    public static RowColumnMeasurePolicy row(Object arrangement, Object alignment) {
        return new RowColumnMeasurePolicy("Row", arrangement, alignment, false);
    }

    public static RowColumnMeasurePolicy column(Object arrangement, Object alignment) {
        return new RowColumnMeasurePolicy("Column", arrangement, alignment, false);
    }

    // A row when its cross-axis alignment is vertical, else a column (the callers' names do not say).
    public static RowColumnMeasurePolicy linear(Object arrangement, Object alignment) {
        return alignment instanceof VerticalBias ? row(arrangement, alignment) : column(arrangement, alignment);
    }

    public static RowColumnMeasurePolicy box(Object alignment, boolean propagateMinConstraints) {
        return new RowColumnMeasurePolicy("Box", null, alignment, propagateMinConstraints);
    }

    @Override
    public String toString() {
        return kind;
    }
}
