// Stand-in for MapLibre Android's OnMapReadyCallback.
package org.maplibre.android.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapLibreMap map);
}
