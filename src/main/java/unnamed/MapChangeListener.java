package unnamed;

import org.maplibre.android.maps.MapView;

/**
 * Once the map has drawn and settled, jam reports on screen are snapped to the roads now shown;
 * the route sources are refreshed only when that found new jam lines.
 */
public final class MapChangeListener implements MapView.OnDidBecomeIdleListener {
    public final RouteOverlay overlay;

    public MapChangeListener(RouteOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onDidBecomeIdle() {
        RouteOverlay overlay = this.overlay;
        if (!overlay.destroyed && overlay.updateJamSegments()) {
            overlay.refreshRouteSources();
        }
    }
}
