package unnamed;

// Stand-in for Compose foundation's Modifier.clickable and the runtime's CompositionLocalProvider, under
// the obfuscated name z71.
public final class z71 {
    private z71() {
    }

    // clickable(enabled, onClickLabel, role, onClick) with defaults (see Clickables).
    public static Modifier N(Modifier2 modifier, boolean enabled, String onClickLabel, SemanticRole role, Object onClick, int mask) {
        return Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    // CompositionLocalProvider(value) { content }
    public static void a(ProvidedLocal value, Object content, rr composer, int changed) {
        composer.startProviders(new ProvidedLocal[] {value});
        UiPrimitives.run(composer, content);
        composer.endProviders();
    }
}
