package unnamed;

import java.util.Objects;

/**
 * A position the map shows for the user: where, the heading in degrees (null when unknown) and,
 * when the position is matched to the route, the distance along it in metres (extra; else null).
 */
public class LocationFix {
    public final GeoPoint position;
    public final Double bearing;
    public final Double extra;

    public LocationFix(GeoPoint position, Double bearing, Double extra) {
        this.position = position;
        this.bearing = bearing;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocationFix)) return false;
        LocationFix other = (LocationFix) o;
        return Objects.equals(position, other.position) && Objects.equals(bearing, other.bearing)
                && Objects.equals(extra, other.extra);
    }

    @Override
    public int hashCode() {
        return Objects.hash(position, bearing, extra);
    }
}
