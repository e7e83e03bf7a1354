package unnamed;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.OnMapReadyCallback;

/**
 * Hands the ready map to its {@link RouteOverlay} and loads the style text setLocale read before
 * the map existed.
 */
public final class MapReadyCallback implements OnMapReadyCallback {
    public final RouteOverlay overlay;

    public MapReadyCallback(RouteOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onMapReady(MapLibreMap map) {
        RouteOverlay overlay = this.overlay;
        if (overlay.destroyed) return;
        overlay.map = map;
        String json = overlay.styleJson;
        if (json != null) {
            StyleSpec spec = new StyleSpec(4);
            spec.json = json;
            map.h(spec, new StyleLoadedCallback(overlay, json));
        }
        overlay.fitRouteBounds();
    }
}
