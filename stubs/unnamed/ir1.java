package unnamed;

// Stand-in for a Compose material Scaffold with a top bar (title and back button), under the obfuscated
// name ir1 (see UiPrimitives.screen).
public final class ir1 {
    private ir1() {
    }

    // (title, onBack, actions, content, composer, changed, defaults); the content's receiver is a column
    // scope (StationDetailsContent casts it to CardScope), not the padding.
    public static void b(String title, Object onBack, Object actions, Object content, rr composer, int changed, int defaults) {
        UiPrimitives.screen(composer, title, onBack, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (padding, c, ch) -> ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(LayoutScope.INSTANCE, c, ch));
    }
}
