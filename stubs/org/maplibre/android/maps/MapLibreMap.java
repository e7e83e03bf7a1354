// Stand-in for MapLibre Android's MapLibreMap: the public names over the state kept in its
// obfuscated base f (camera, projection, style, rendered-feature queries).
package org.maplibre.android.maps;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.geojson.Feature;

import unnamed.CameraUpdate;
import unnamed.StyleSpec;

public class MapLibreMap extends f {
    MapLibreMap(j mapView) {
        super(mapView);
    }

    public CameraPosition getCameraPosition() {
        return c();
    }

    public void moveCamera(CameraUpdate update) {
        d.h(this, update);
    }

    public void animateCamera(CameraUpdate update, int durationMs) {
        a(update, durationMs);
    }

    public Projection getProjection() {
        return c;
    }

    public void setStyle(StyleSpec spec, Style.OnStyleLoaded callback) {
        h(spec, callback);
    }

    // The style once it has loaded, as MapLibre returns it.
    public Style getStyle() {
        return l != null && l.f ? l : null;
    }

    public List<Feature> queryRenderedFeatures(PointF point, String... layerIds) {
        // A point query takes what lies within a few pixels of it.
        return f(new RectF(point.x - 3f, point.y - 3f, point.x + 3f, point.y + 3f), layerIds);
    }

    public List<Feature> queryRenderedFeatures(RectF box, String... layerIds) {
        return f(box, layerIds);
    }

    public void addOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListeners.add(listener);
    }

    public void addOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListeners.add(listener);
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListeners.add(listener);
    }

    public interface OnCameraMoveStartedListener {
        int REASON_API_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 2;
        int REASON_API_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }
}
