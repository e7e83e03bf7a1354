// Stand-in for MapLibre Android's CameraUpdateFactory.newCameraPosition, under the renamed name
// CameraUpdates (called as forPosition and newCameraUpdate); both hand on to the library's own
// CameraPositionUpdate.
package unnamed;

import org.maplibre.android.camera.CameraPosition;

public final class CameraUpdates {
    private CameraUpdates() {
    }

    public static CameraUpdate forPosition(CameraPosition position) {
        return new CameraPositionUpdate(position.target, position.bearing, position.tilt, position.zoom, position.padding);
    }

    public static CameraUpdate newCameraUpdate(CameraPosition position) {
        return forPosition(position);
    }
}
