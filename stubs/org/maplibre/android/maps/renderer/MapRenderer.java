// Stand-in for MapLibre Android's MapRenderer: nothing is drawn, so it only records whether the
// view's host has started it.
package org.maplibre.android.maps.renderer;

public class MapRenderer {
    public boolean started;

    public void onStart() {
        started = true;
    }

    public void onPause() {
    }

    public void onStop() {
        started = false;
    }
}
