package unnamed;

import org.maplibre.android.maps.Style;

/**
 * EvRouteLayers under the name RouteOverlay gives it: the callback of a style load, which
 * installs the overlay's images, sources and layers on the loaded style.
 */
public final class StyleLoadedCallback extends EvRouteLayers implements Style.OnStyleLoaded {
    public StyleLoadedCallback(RouteOverlay session, String sourceId) {
        super(session, sourceId);
    }

    @Override
    public final void onStyleLoaded(Style style) {
        installLayers(style);
    }
}
