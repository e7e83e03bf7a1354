package unnamed;

/**
 * One part of an offline map pack: a box in degrees (south, west, north, east) downloaded from
 * minZoom to maxZoom.
 */
public final class PackBounds {
    public final double south;
    public final double west;
    public final double north;
    public final double east;
    public final int minZoom;
    public final int maxZoom;

    public PackBounds(double south, double west, double north, double east, int minZoom, int maxZoom) {
        this.south = south;
        this.west = west;
        this.north = north;
        this.east = east;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    @Override
    public final String toString() {
        return "PackBounds(south=" + south + ", west=" + west + ", north=" + north + ", east=" + east + ", minZoom="
                + minZoom + ", maxZoom=" + maxZoom + ")";
    }
}
