package unnamed;

// Stand-in for Compose foundation's shapes (RoundedCornerShape, CircleShape, RectangleShape), under the renamed name RoundedShapes.
public final class RoundedShapes {
    public static final CornerShape circle = ShapeDefaults.PillShape;

    private RoundedShapes() {
    }

    public static CornerShape rounded(float size) {
        return ShapeDefaults.createRoundedShape(size);
    }
}
