// Stand-in for MapLibre Android's MapGestureDetector (MapView.r).
package org.maplibre.android.maps;

public final class MapGestureDetector {
    // cancelAnimators: the stand-in runs no fling or scale animations, so there is nothing to stop.
    public final void a() {
    }
}
