package unnamed;

import android.view.View;

/**
 * A route fit asked for before the map view had a size runs once the view is laid out.
 */
public final class MapLayoutListener implements View.OnLayoutChangeListener {
    public final RouteOverlay overlay;

    public MapLayoutListener(RouteOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        overlay.fitRouteBounds();
    }
}
