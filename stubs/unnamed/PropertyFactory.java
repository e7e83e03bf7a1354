package unnamed;

// Stand-in for the library helpers the files call under the renamed name PropertyFactory: Compose UI's
// RectangleShape and Color(argb), Compose foundation's Spacer and androidx.tracing's sections.
public final class PropertyFactory {
    // RectangleShape
    public static final CornerShape rectangleShape = CornerShape.RECTANGLE;
    public static final CornerShape rectangle = CornerShape.RECTANGLE;
    public static final CornerShape DEFAULT_SHAPE = CornerShape.RECTANGLE;
    public static final CornerShape CARD_SHAPE = CornerShape.RECTANGLE;

    private PropertyFactory() {
    }

    // Color(argb)
    public static long colorOf(long argb) {
        return cx.c(argb);
    }

    // MapLibre's PropertyFactory.lineWidth under its obfuscated name I.
    public static TypedProperty I(Float value) {
        return new TypedProperty("line-width", value);
    }

    // MapLibre's PropertyFactory.iconAllowOverlap under its obfuscated name F.
    public static StyleProperty F(Boolean value) {
        return new StyleProperty("icon-allow-overlap", value);
    }

    // Spacer(modifier): an empty node.
    public static void Spacer(rr composer, Modifier2 modifier) {
        UiPrimitives.spacer(composer, modifier);
    }

    public static void spacer(rr composer, Modifier2 modifier) {
        UiPrimitives.spacer(composer, modifier);
    }

    // androidx.tracing: sections are not traced here.
    public static boolean isTracing() {
        return false;
    }

    public static void beginTrace(String name) {
    }

    public static void beginSection(String name) {
    }

    // androidx.lifecycle's LegacySavedStateHandleController.attachHandleIfNeeded: a view model made by a
    // saved-state factory gets its handle registered; no saved-state handles are kept in this build.
    public static void attachHandleIfNeeded(StoredModel model, StateRegistry registry, LifecycleHandle lifecycle) {
    }

    // androidx.lifecycle's viewModelScope (see cx.E), as SnapToRoadAction calls it.
    public static kotlinx.coroutines.CoroutineScope scope(androidx.lifecycle.ViewModel viewModel) {
        return cx.E(viewModel);
    }

    // viewModelScope again, as ActionDispatcher calls it.
    public static kotlinx.coroutines.CoroutineScope getScope(androidx.lifecycle.ViewModel viewModel) {
        return cx.E(viewModel);
    }

    // The focus walk's helpers as ActionDispatcher calls them; NodeUtils does the work.
    public static LayoutNodeBase pop(NodeStack stack) {
        return (LayoutNodeBase) NodeUtils.pop(stack);
    }

    public static void addChildren(NodeStack branches, LayoutNodeBase node) {
        NodeUtils.addChildren(branches, node);
    }
}
