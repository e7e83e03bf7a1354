package unnamed;

// Stand-in for Compose foundation's Spacer and RectangleShape, under the renamed name LayoutPrimitives.
public final class LayoutPrimitives {
    // RectangleShape
    public static final CornerShape RECTANGLE = CornerShape.RECTANGLE;

    private LayoutPrimitives() {
    }

    // Spacer(modifier): an empty node.
    public static void spacer(rr composer, Modifier2 modifier) {
        UiPrimitives.spacer(composer, modifier);
    }
}
