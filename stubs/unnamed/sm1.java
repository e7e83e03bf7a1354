package unnamed;

// Stand-in for Compose foundation's RoundedCornerShapeKt (CircleShape and RoundedCornerShape(dp)), under
// the obfuscated name sm1.
public final class sm1 {
    // CircleShape
    public static final CornerShape a = ShapeDefaults.PillShape;

    private sm1() {
    }

    // RoundedCornerShape(dp)
    public static CornerShape a(float size) {
        return ShapeDefaults.createRoundedShape(size);
    }
}
