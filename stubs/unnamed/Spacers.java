package unnamed;

// Stand-in for Compose foundation's Spacer, under the renamed name Spacers.
public final class Spacers {
    // RectangleShape
    public static final CornerShape rectangleShape = CornerShape.RECTANGLE;

    private Spacers() {
    }

    // Spacer(modifier): an empty node.
    public static void spacer(rr composer, Modifier2 modifier) {
        UiPrimitives.spacer(composer, modifier);
    }
}
