package unnamed;

import java.util.Arrays;
import java.util.List;

// Stand-in for Compose foundation's scroll modifiers (ScrollKt) and kotlin's listOf, under the obfuscated name fi.
public final class fi {
    private fi() {
    }

    // Modifier.verticalScroll(state): foundation's composed scroll modifier (androidx.compose.foundation.f).
    public static Modifier Z(Modifier2 modifier, Object state) {
        return LayoutHelper.composed(modifier, new androidx.compose.foundation.f((ListMeasureState) state, true));
    }

    // rememberScrollState()
    public static ListMeasureState S(rr composer) {
        return ListMeasureState.remember(composer);
    }

    // kotlin.collections.listOf(vararg)
    public static List L(Object[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : java.util.Collections.emptyList();
    }
}
