// Stand-in for MapLibre Android's LatLngBounds (a north/east/south/west box). Companion.a is the
// obfuscated from(north, east, south, west) check.
package org.maplibre.android.geometry;

public class LatLngBounds {
    public static final Companion Companion = new Companion();

    public final double latitudeNorth;
    public final double longitudeEast;
    public final double latitudeSouth;
    public final double longitudeWest;

    public LatLngBounds(double north, double east, double south, double west) {
        this.latitudeNorth = north;
        this.longitudeEast = east;
        this.latitudeSouth = south;
        this.longitudeWest = west;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LatLngBounds)) return false;
        LatLngBounds b = (LatLngBounds) o;
        return latitudeNorth == b.latitudeNorth && longitudeEast == b.longitudeEast
                && latitudeSouth == b.latitudeSouth && longitudeWest == b.longitudeWest;
    }

    @Override
    public int hashCode() {
        int h = Double.hashCode(latitudeNorth);
        h = 31 * h + Double.hashCode(longitudeEast);
        h = 31 * h + Double.hashCode(latitudeSouth);
        return 31 * h + Double.hashCode(longitudeWest);
    }

    @Override
    public String toString() {
        return "N:" + latitudeNorth + "; E:" + longitudeEast + "; S:" + latitudeSouth + "; W:" + longitudeWest;
    }

    public static final class Companion {
        // from(north, east, south, west): rejects what the renderer could not use.
        public LatLngBounds a(double north, double east, double south, double west) {
            if (Double.isNaN(north) || Double.isNaN(south)) throw new IllegalArgumentException("latitude must not be NaN");
            if (Double.isNaN(east) || Double.isNaN(west)) throw new IllegalArgumentException("longitude must not be NaN");
            if (Double.isInfinite(east) || Double.isInfinite(west)) throw new IllegalArgumentException("longitude must not be infinite");
            if (north > 90.0 || north < -90.0 || south > 90.0 || south < -90.0) {
                throw new IllegalArgumentException("latitude must be between -90 and 90");
            }
            if (north < south) throw new IllegalArgumentException("latNorth cannot be less than latSouth");
            if (east < west) throw new IllegalArgumentException("lonEast cannot be less than lonWest");
            return new LatLngBounds(north, east, south, west);
        }
    }
}
