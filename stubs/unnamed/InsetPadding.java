package unnamed;

// Stand-in for Compose foundation's window-insets padding modifiers (imePadding, statusBarsPadding,
// navigationBarsPadding), under the renamed name InsetPadding; kept as data.
public final class InsetPadding {
    private InsetPadding() {
    }

    public static Modifier keyboardInset(Modifier2 modifier) {
        return modifier.then(new InertModifier("imePadding"));
    }

    public static Modifier topInset(Modifier2 modifier) {
        return de2.c(modifier);
    }

    public static Modifier bottomInset(Modifier2 modifier) {
        return de2.d(modifier);
    }
}
