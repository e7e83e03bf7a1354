package unnamed;

// Stand-in for Compose foundation's shapes (RoundedCornerShape, CircleShape, RectangleShape), under the renamed name SpecialShapes.
public final class SpecialShapes {

    private SpecialShapes() {
    }

    public static CornerShape rounded(float size) {
        return ShapeDefaults.createRoundedShape(size);
    }
}
