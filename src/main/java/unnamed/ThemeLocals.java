package unnamed;

/**
 * ScreenUtils' and ReportComposables' names for the theme's palette local (ThemeKt.LocalAppColors).
 */
public final class ThemeLocals {
    public static final LocalKey colors = ThemeKt.LocalAppColors;
    public static final LocalKey LOCAL_COLORS = ThemeKt.LocalAppColors;

    private ThemeLocals() {
    }
}
