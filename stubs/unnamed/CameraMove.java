// Stand-in for MapLibre Android's CameraUpdate as the map's transform takes it, under the renamed
// name CameraMove; CameraUpdate extends it, so every camera update is one.
package unnamed;

import org.maplibre.android.camera.CameraPosition;

public interface CameraMove {
    CameraPosition toCameraPosition(org.maplibre.android.maps.f map);
}
