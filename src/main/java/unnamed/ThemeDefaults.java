/*
 * Builds shared theme defaults once, at class load: shapes from ShapeSource.DEFAULT, and overlay
 * colors pairing a base color with a copy at alpha 0.4.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final ShapeSet shapes;

    public static final OverlayColors overlayColors;

    static {
        ShapeSource defaults = ShapeSource.DEFAULT;
        shapes = new ShapeSet(defaults);
        long baseColor = PropertyFactory.colorOf(4282550004L);
        overlayColors = new OverlayColors(baseColor, ColorMath.withAlpha(0.4f, baseColor));
    }
}
