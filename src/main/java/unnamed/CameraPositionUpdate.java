/*
 * Holds one requested camera state (target, bearing, tilt, zoom, padding) and turns it into a
 * MapLibre CameraPosition for a given map. A null target means the map supplies the target, while
 * the other four values still come from this object. Equality and hashing cover all five fields.
 */
package unnamed;

import java.util.Arrays;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

public final class CameraPositionUpdate implements CameraUpdate {

    public final double bearing;
    public final double tilt;
    public final double zoom;
    public final LatLng target;
    /**
     * Stored as passed, not copied, so later changes to the caller's array show up in equals and
     * hashCode.
     */
    public final double[] padding;

    public CameraPositionUpdate(LatLng target, double bearing, double tilt, double zoom, double[] padding) {
        this.bearing = bearing;
        this.target = target;
        this.tilt = tilt;
        this.zoom = zoom;
        this.padding = padding;
    }

    @Override
    public final CameraPosition toCameraPosition(org.maplibre.android.maps.f maplibreMap) {
        // With no target, only the target is taken from the CameraPosition that the map's c()
        // returns; zoom, tilt, bearing and padding still come from this update.
        if (target == null) {
            CameraPosition position = maplibreMap.c();
            return new CameraPosition(position.target, zoom, tilt, bearing, padding);
        } else {
            return new CameraPosition(target, zoom, tilt, bearing, padding);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || CameraPositionUpdate.class != o.getClass()) return false;

        CameraPositionUpdate that = (CameraPositionUpdate) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the doubleToLongBits hashing below.
        if (Double.compare(that.bearing, bearing) != 0) return false;
        if (Double.compare(that.tilt, tilt) != 0) return false;
        if (Double.compare(that.zoom, zoom) != 0) return false;
        if (target != null ? !Equality.equal(target, that.target) : that.target != null) return false;
        return Arrays.equals(padding, that.padding);
    }

    @Override
    public final int hashCode() {
        int result = 31 * ((int) (Double.doubleToLongBits(bearing) ^ (Double.doubleToLongBits(bearing) >>> 32))) + (target != null ? target.hashCode() : 0);
        result = 31 * result + (int) (Double.doubleToLongBits(tilt) ^ (Double.doubleToLongBits(tilt) >>> 32));
        result = 31 * result + (int) ((Double.doubleToLongBits(zoom) >>> 32) ^ (Double.doubleToLongBits(zoom)));
        result = 31 * result + Arrays.hashCode(padding);
        return result;
    }

    @Override
    public final String toString() {
        return "CameraPositionUpdate{bearing=" + bearing + ", target=" + target + ", tilt=" + tilt + ", zoom=" + zoom + ", padding=" + Arrays.toString(padding) + "}";
    }
}
