package unnamed;

// Stand-in for Compose foundation's window-insets padding modifiers, under the obfuscated name de2; the
// text stand-in has no system bars, so they are kept as data.
public final class de2 {
    private de2() {
    }

    // safeDrawingPadding()
    public static Modifier a(Modifier2 modifier) {
        return modifier.then(new InertModifier("safeDrawingPadding"));
    }

    // statusBarsPadding()
    public static Modifier c(Modifier2 modifier) {
        return modifier.then(new InertModifier("statusBarsPadding"));
    }

    // navigationBarsPadding()
    public static Modifier d(Modifier2 modifier) {
        return modifier.then(new InertModifier("navigationBarsPadding"));
    }
}
