package unnamed;

/**
 * The palette the screens read from ThemeKt.LocalAppColors: a dark and a light one, picked by the
 * theme setting ("dark", "light", or "auto" for the system's night mode). The accent is the app's
 * yellow in both.
 */
public final class AppColors extends ParkingLot {
    public static final AppColors DARK = new AppColors(0xFF0F1114L, 0xFF1A1D22L, 0xFFF2F3F5L, 0xFF9AA0A8L, 0xFFFFC52EL,
            0xFF15181CL, 0x33FFC52EL, 0xFF2E333BL, 0xFF4A505AL, 0xFFE5484DL, 0xFF30A46CL);
    public static final AppColors LIGHT = new AppColors(0xFFF6F7F9L, 0xFFFFFFFFL, 0xFF15181CL, 0xFF5F6670L, 0xFFFFC52EL,
            0xFF15181CL, 0x33FFC52EL, 0xFFDDE0E5L, 0xFFB5BAC2L, 0xFFD93036L, 0xFF1F8A55L);

    public AppColors(long background, long surface, long text, long muted, long accent, long onAccent, long accentSurface,
            long outline, long outlineStrong, long error, long success) {
        super(background, surface, text, muted, accent, onAccent, accentSurface, outline, outlineStrong, error, success);
    }

    public static AppColors forTheme(String theme, boolean systemDark) {
        if ("dark".equals(theme)) {
            return DARK;
        }
        if ("light".equals(theme)) {
            return LIGHT;
        }
        return systemDark ? DARK : LIGHT;
    }

    public final long background() {
        return background;
    }

    public final long subtle() {
        return muted;
    }

    public final long hint() {
        return muted;
    }

    public final long errorSurface() {
        // The error colour at 20 % opacity.
        return (error & 0x00FFFFFFL) | 0x33000000L;
    }
}
