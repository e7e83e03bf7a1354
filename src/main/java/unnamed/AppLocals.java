package unnamed;

/**
 * LeaderboardUi's name for the theme's palette local (ThemeKt.LocalAppColors).
 */
public final class AppLocals {
    public static final LocalKey LOCAL_APP_COLORS = ThemeKt.LocalAppColors;

    private AppLocals() {
    }
}
