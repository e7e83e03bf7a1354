// Stand-in for MapLibre Android's Transform (MapLibreMap.d): holds the camera; h is the
// obfuscated moveCamera(map, update).
package org.maplibre.android.maps;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

import unnamed.CameraMove;

public final class Transform {
    public CameraPosition position = new CameraPosition(new LatLng(0.0, 0.0), 0.0, 0.0, 0.0, null);

    public final void h(f map, CameraMove update) {
        CameraPosition next = update.toCameraPosition(map);
        if (next != null) map.moveTo(next, MapLibreMap.OnCameraMoveStartedListener.REASON_API_ANIMATION);
    }
}
