package unnamed;

/**
 * PlaceEditContent's names for the theme's palette local (ThemeKt.LocalAppColors) and for
 * resolving a marker colour against the palette.
 */
public final class ThemeColors {
    public static final LocalKey LOCAL = ThemeKt.LocalAppColors;

    private ThemeColors() {
    }

    /** The colour itself, or the palette's accent for a type without a colour of its own (0). */
    public static long resolve(ParkingLot palette, long color) {
        return color != 0L ? color : palette.accent;
    }
}
