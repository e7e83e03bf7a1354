package unnamed;

// Stand-in for Compose foundation's Modifier.border(width, color, shape) (kept as data: nothing is drawn)
// and the runtime's updateChangedFlags, under the obfuscated name sk0.
public final class sk0 {
    private sk0() {
    }

    public static Modifier m(Modifier2 modifier, float width, long color, Object shape) {
        return modifier.then(new InertModifier("border", width, Long.toHexString(color), shape));
    }

    // updateChangedFlags (see ComposerUtils.changedFlags).
    public static int T(int flags) {
        return ComposerUtils.changedFlags(flags);
    }
}
