// Stand-in for MapLibre Android's CameraUpdateFactory.CameraPositionUpdate under the renamed name
// CameraState (same constructor); it hands on to the library's own CameraPositionUpdate.
package unnamed;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

public final class CameraState implements CameraUpdate {
    public final CameraPositionUpdate update;

    public CameraState(LatLng target, double bearing, double tilt, double zoom, double[] padding) {
        this.update = new CameraPositionUpdate(target, bearing, tilt, zoom, padding);
    }

    @Override
    public CameraPosition toCameraPosition(org.maplibre.android.maps.f map) {
        return update.toCameraPosition(map);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CameraState && update.equals(((CameraState) o).update);
    }

    @Override
    public int hashCode() {
        return update.hashCode();
    }

    @Override
    public String toString() {
        return update.toString();
    }
}
