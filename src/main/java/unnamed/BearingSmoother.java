package unnamed;

/**
 * State of MapViewModel.updateBearing: the last fix time, how many moving fixes were seen, the held
 * bearing, where it was taken and the compass value at the first stopped fix.
 */
public final class BearingSmoother {
    public long lastFixAt;
    public int movingFixes;
    public Float bearing;
    public GeoPoint anchor;
    public Float compassAtStop;
}
