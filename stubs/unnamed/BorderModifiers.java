package unnamed;

// Stand-in for Compose foundation's Modifier.border, under the renamed name BorderModifiers (kept as data: nothing is drawn).
public final class BorderModifiers {
    private BorderModifiers() {
    }

    public static Modifier border(Modifier2 modifier, float width, long color, Object shape) {
        return modifier.then(new InertModifier("border", width, Long.toHexString(color), shape));
    }

    public static Modifier withBorder(Modifier2 modifier, float width, long color, Object shape) {
        return modifier.then(new InertModifier("border", width, Long.toHexString(color), shape));
    }
}
