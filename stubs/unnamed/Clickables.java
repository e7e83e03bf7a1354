package unnamed;

// Stand-in for Compose foundation's Modifier.clickable, under the renamed name Clickables: the composed
// clickable of the first-commit androidx.compose.foundation.b.
public final class Clickables {
    private Clickables() {
    }

    // clickable(enabled, onClickLabel, role, onClick) with defaults: bit 0 enabled (true), bit 1 label (null),
    // bit 2 role (null).
    public static Modifier clickable(Modifier2 modifier, boolean enabled, String onClickLabel, SemanticRole role, Object onClick, int mask) {
        return LayoutHelper.composed(modifier, new androidx.compose.foundation.b((mask & 1) != 0 || enabled,
                (mask & 2) != 0 ? null : onClickLabel, (mask & 4) != 0 ? null : role, (FloatSupplier) onClick));
    }
}
