/*
 * Supplies shared corner shapes: a pill with 50 percent corners on all four sides, uniform
 * absolute rounding, and a shape rounded by 24 only on its first two corners.
 */
package unnamed;

public abstract class ShapeDefaults {
    public static final CornerShape PillShape;

    static {
        PercentCornerSize percentCornerSize = new PercentCornerSize(50.0f);
        PillShape = new CornerShape(percentCornerSize, percentCornerSize, percentCornerSize, percentCornerSize);
    }

    /**
     * This must come after the static block, because static initializers run in text order; placed
     * earlier, CIRCLE and circle would be null.
     */
    public static final CornerShape CIRCLE = PillShape;
    public static final CornerShape circle = PillShape;

    public static CornerShape rounded(float size) {
        return createRoundedShape(size);
    }

    public static final CornerShape createRoundedShape(float size) {
        AbsoluteCornerSize cornerSize = new AbsoluteCornerSize(size);
        return new CornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    public static CornerShape createTopRoundedShape() {
        float f = 24.0f;
        return new CornerShape(new AbsoluteCornerSize(f), new AbsoluteCornerSize(f), new AbsoluteCornerSize(0.0f), new AbsoluteCornerSize(0.0f));
    }
}
