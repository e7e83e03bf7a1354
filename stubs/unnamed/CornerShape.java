package unnamed;

// Stand-in for Compose foundation's RoundedCornerShape (four corner sizes); the rectangle has four zero
// corners (the circle is ShapeDefaults.PillShape). Kept as data: nothing is drawn.
public final class CornerShape implements UiShape {
    public static final CornerShape RECTANGLE = ShapeDefaults.createRoundedShape(0.0F);

    public final CornerExtent topStart;
    public final CornerExtent topEnd;
    public final CornerExtent bottomEnd;
    public final CornerExtent bottomStart;

    public CornerShape(CornerExtent topStart, CornerExtent topEnd, CornerExtent bottomEnd, CornerExtent bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + topStart + ", " + topEnd + ", " + bottomEnd + ", " + bottomStart + ")";
    }
}
