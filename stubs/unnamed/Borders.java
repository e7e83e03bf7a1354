package unnamed;

// Stand-in for Compose foundation's Modifier.border, under the renamed name Borders (kept as data: nothing is drawn).
public final class Borders {
    private Borders() {
    }

    public static Modifier border(Modifier2 modifier, float width, long color, Object shape) {
        return modifier.then(new InertModifier("border", width, Long.toHexString(color), shape));
    }
}
