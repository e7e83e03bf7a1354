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

    // The focus walk's helpers: the next node of a stack (null when empty), a
    // node's children, and the layout node holding a modifier node (none: the text tree makes none).
    public static UiNode pop(NodeVector stack) {
        return stack == null || stack.size == 0 ? null : (UiNode) stack.removeAt(stack.size - 1);
    }

    public static void addChildren(NodeVector branches, UiNode node) {
        if (node.child != null) {
            branches.add(node.child);
        }
    }

    public static LayoutElement requireLayoutNode(UiNode node) {
        throw new IllegalStateException("No layout node for " + node);
    }
}
