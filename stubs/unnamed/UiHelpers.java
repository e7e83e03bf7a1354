package unnamed;

// Stand-in for Compose foundation's rememberScrollState and scroll modifiers, and kotlin's
// throwIndexOverflow, under the renamed name UiHelpers.
public final class UiHelpers {
    private UiHelpers() {
    }

    public static ListMeasureState rememberScroll(rr composer) {
        return ListMeasureState.remember(composer);
    }

    public static Modifier verticalScroll(Modifier2 modifier, Object state) {
        return fi.Z(modifier, state);
    }

    // Modifier.horizontalScroll(state) on the empty modifier.
    public static Modifier horizontalScroll(Object state) {
        return LayoutHelper.composed(l11.a, new androidx.compose.foundation.f((ListMeasureState) state, false));
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
