package unnamed;

// Stand-in for Compose runtime helpers under the renamed (merged) name StateKit: mutableState is
// mutableStateOf(value, policy), mutableStateDefault mutableStateOf(value) and fail the runtime's
// composeRuntimeError. (The UI members the files also call here, backHandler and canvas, belong to the
// UI stand-in.)
public final class StateKit {
    private StateKit() {
    }

    public static MutableValue mutableState(Object value, Object policy) {
        return ObservableState.of(value, policy);
    }

    public static MutableValue mutableStateDefault(Object value) {
        return ObservableState.of(value, fh1.n);
    }

    public static Void fail(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }

    // Compose foundation's Canvas(modifier, onDraw): an empty node, since nothing is drawn.
    public static void canvas(int changed, rr composer, Object onDraw, Modifier2 modifier) {
        UiPrimitives.spacer(composer, modifier);
    }

    // androidx.activity.compose's BackHandler (one of the UI members): see
    // BackHandlers.
    public static void backHandler(boolean enabled, Object onBack, rr composer, int changed) {
        BackHandlers.handle(composer, enabled, onBack);
    }
}
