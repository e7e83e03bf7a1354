package unnamed;

// Stand-in for Compose foundation's Spacer, RectangleShape and the composer's provider group keys, under
// the renamed name NodeUtils.
public final class NodeUtils {
    // The composer's group keys of CompositionLocal providers.
    public static final Object providersKey = rr.PROVIDERS;
    public static final Object providerMapsKey = rr.PROVIDER_MAPS;
    // RectangleShape
    public static final CornerShape rectangle = CornerShape.RECTANGLE;

    private NodeUtils() {
    }

    // Spacer(modifier): an empty node.
    public static void spacer(rr composer, Modifier2 modifier) {
        UiPrimitives.spacer(composer, modifier);
    }
}
