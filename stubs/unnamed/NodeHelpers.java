package unnamed;

// Stand-in for Compose's materializeModifier and Image(bitmap), under the renamed name NodeHelpers.
public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static Modifier materialize(rr composer, Modifier2 modifier) {
        return e01.W(composer, modifier);
    }

    // Image(bitmap, contentDescription = null, modifier, contentScale)
    public static void image(BitmapImage bitmap, Modifier2 modifier, Object contentScale, rr composer, int changed) {
        UiPrimitives.remoteImage(composer, "bitmap", modifier);
    }
}
