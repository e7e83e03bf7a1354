package unnamed;

// Stand-in for Compose foundation's shapes (RoundedCornerShape, CircleShape, RectangleShape), under the renamed name Shapes.
public final class Shapes {
    public static final CornerShape CIRCLE = ShapeDefaults.PillShape;

    private Shapes() {
    }

    public static CornerShape rounded(float size) {
        return ShapeDefaults.createRoundedShape(size);
    }
}
