package unnamed;

// Stand-in for Compose foundation's Modifier.border(width, color, shape), under the obfuscated name sk0 (kept as data: nothing is drawn).
public final class sk0 {
    private sk0() {
    }

    public static Modifier m(Modifier2 modifier, float width, long color, Object shape) {
        return modifier.then(new InertModifier("border", width, Long.toHexString(color), shape));
    }
}
