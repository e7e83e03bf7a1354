package unnamed;

import java.util.Arrays;
import java.util.List;

// Stand-in for the Compose composables the screens call under the renamed name UiKit (clip, Icon, painterResource,
// a bottom-sheet panel, scrolling, rememberCoroutineScope) and kotlin's listOf.
public final class UiKit {
    private UiKit() {
    }

    public static Modifier clip(Modifier2 modifier, Object shape) {
        return k72.Q(modifier, shape);
    }

    public static void icon(int iconRes, long tint, float size, boolean autoMirror, Object modifier, rr composer, int changed, int defaults) {
        ComposeUtils.ShowIcon(iconRes, tint, size, autoMirror, modifier, composer, changed, defaults);
    }

    // painterResource(id)
    public static PainterSource painter(int resId, int flags, rr composer) {
        return new PainterSource(resId);
    }

    // A bottom-sheet panel (modifier, height fraction, content): its content shows as a subtree.
    public static void panel(Modifier2 modifier, float heightFraction, Object content, rr composer, int changed, int defaults) {
        UiPrimitives.node(composer, modifier, RowColumnMeasurePolicy.column(jz0.d, qd0.s),
                () -> UiPrimitives.run(composer, LayoutScope.INSTANCE, content));
    }

    // rememberScrollState()
    public static ListMeasureState rememberScroll(rr composer) {
        return ListMeasureState.remember(composer);
    }

    public static Modifier verticalScroll(Modifier2 modifier, Object state) {
        return fi.Z(modifier, state);
    }

    // kotlin.collections.listOf(vararg)
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }

    // rememberCoroutineScope()
    // createCompositionCoroutineScope: the caller (ReportComposables) remembers it in its own slot.
    public static TaskScope createScope(rr composer) {
        return TaskScope.of(kotlinx.coroutines.Dispatchers.getMain());
    }
}
