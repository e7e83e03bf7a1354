/*
 * Clears the map view's foreground once a few frames have rendered. The constructor adds this
 * listener to the view's d.h collection. Each onFrame call counts a frame only while a map, a
 * style and the style's f flag are all present. On the third counted frame it sets the foreground
 * to null and removes itself from that collection.
 */
package unnamed;

public final class ForegroundWatcher implements RenderFrameListener {

    public int frameCount;
    public final org.maplibre.android.maps.j mapView;

    public ForegroundWatcher(org.maplibre.android.maps.j mapView) {
        this.mapView = mapView;
        mapView.d.h.add(this);
    }

    // Clears the placeholder foreground after the third frame rendered with a fully loaded style.
    @Override
    public final void onFrame() {
        org.maplibre.android.maps.j mapView = this.mapView;
        org.maplibre.android.maps.f map = mapView.h;
        if (map == null) return;
        org.maplibre.android.maps.l style = map.l;
        if (style != null) {
            org.maplibre.android.maps.l l = style.f ? style : null;
            if (l != null) {
                l = style == null || !style.f ? null : style;
                if (l.f) {
                    int i = frameCount + 1;
                    frameCount = i;
                    // The test is equality, not >=, because the listener removes itself at this
                    // point instead of counting further.
                    if (i == 3) {
                        mapView.setForeground(null);
                        mapView.d.h.remove(this);
                    }
                }
            }
        }
    }
}
