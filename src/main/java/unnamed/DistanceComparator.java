package unnamed;

import android.location.Location;

import java.util.Comparator;

/**
 * Orders map places by straight-line distance from a location, nearest first (kind 2, the fuel
 * report's station list). With no location the order is kept.
 */
public final class DistanceComparator implements Comparator<Object> {
    public final int kind;
    public final Location location;

    public DistanceComparator(int kind, Location location) {
        this.kind = kind;
        this.location = location;
    }

    @Override
    public final int compare(Object first, Object second) {
        if (location == null) {
            return 0;
        }
        GeoPoint here = new GeoPoint(location.getLatitude(), location.getLongitude());
        return Double.compare(MutationPolicy.distanceMeters(here, ((FuelStation) first).point),
                MutationPolicy.distanceMeters(here, ((FuelStation) second).point));
    }
}
