package unnamed;

// Stand-in for Compose foundation's Modifier.clickable, under the obfuscated name z71.
public final class z71 {
    private z71() {
    }

    // clickable(enabled, onClickLabel, role, onClick) with defaults (see Clickables).
    public static Modifier N(Modifier2 modifier, boolean enabled, String onClickLabel, SemanticRole role, Object onClick, int mask) {
        return Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }
}
