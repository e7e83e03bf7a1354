// Stand-in for MapLibre Android's LatLngBounds.Builder, under the renamed name BoundsBuilder.
package unnamed;

import java.util.ArrayList;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;

public final class BoundsBuilder {
    public final ArrayList<LatLng> points = new ArrayList<>();

    // The int is the caller's constructor flag; the builder has no options.
    public BoundsBuilder(int flags) {
    }

    public LatLngBounds build() {
        if (points.size() < 2) throw new IllegalStateException("Cannot create a LatLngBounds from " + points.size() + " items");
        double north = -90.0, south = 90.0, east = -180.0, west = 180.0;
        for (LatLng point : points) {
            north = Math.max(north, point.getLatitude());
            south = Math.min(south, point.getLatitude());
            east = Math.max(east, point.getLongitude());
            west = Math.min(west, point.getLongitude());
        }
        return new LatLngBounds(north, east, south, west);
    }
}
