package unnamed;

/**
 * The fuel and navigation screens' names for the theme's palette local (ThemeKt.LocalAppColors).
 */
public final class CompositionLocals {
    public static final LocalKey LocalAppColors = ThemeKt.LocalAppColors;
    public static final LocalKey localPalette = ThemeKt.LocalAppColors;

    private CompositionLocals() {
    }
}
