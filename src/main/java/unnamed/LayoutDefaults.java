/*
 * Shared layout constants; DefaultDimension, also exposed as EMPTY, is the marker that
 * ScreenContent compares remembered slots against.
 */
package unnamed;

public final class LayoutDefaults {

    public static final Dimension DefaultDimension = new Dimension(28);
    public static final Dimension EMPTY = DefaultDimension;
    public static final ArrangementStrategy ZeroSpacing = jz0.d;
    public static final ArrangementStrategy CenterSpacing = new SpacedArrangement(0.0F);

}
