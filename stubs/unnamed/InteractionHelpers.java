package unnamed;

// Stand-in for Compose foundation's Modifier.clickable and an error text, under the renamed name InteractionHelpers.
public final class InteractionHelpers {
    private InteractionHelpers() {
    }

    // clickable(enabled, onClickLabel, role, onClick) with defaults (see Clickables).
    public static Modifier clickable(Modifier2 modifier, boolean enabled, String onClickLabel, SemanticRole role, Object onClick, int mask) {
        return Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    // An error message line.
    public static void errorMessage(String message, rr composer, int changed) {
        UiPrimitives.text(composer, message, null, 0L, a72.f, 0);
    }
}
