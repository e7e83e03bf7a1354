package unnamed;

// Stand-in for Compose foundation's shapes (RoundedCornerShape, CircleShape, RectangleShape), under the renamed name ShapeConstants.
public final class ShapeConstants {
    public static final CornerShape rectangle = CornerShape.RECTANGLE;

    private ShapeConstants() {
    }
}
