package unnamed;

/**
 * VoiceComposables' name for the theme's palette local (ThemeKt.LocalAppColors).
 */
public final class LocalColors {
    public static final LocalKey palette = ThemeKt.LocalAppColors;

    private LocalColors() {
    }
}
