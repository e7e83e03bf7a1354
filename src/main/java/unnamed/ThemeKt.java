package unnamed;

/**
 * The app theme's composition local: the palette (AppColors). Unprovided, it reads as the dark
 * palette; ActivityContent provides the one the theme setting picks.
 */
public final class ThemeKt {
    public static final LocalKey LocalAppColors = new LocalKey((kotlin.jvm.functions.Function0<Object>) () -> AppColors.DARK);

    private ThemeKt() {
    }
}
