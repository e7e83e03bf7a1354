// Stand-in for MapLibre Android's CameraUpdateFactory.ZoomUpdate (zoom by a delta, around the
// centre or around a screen point that stays in place), under the renamed name ZoomCameraUpdate.
package unnamed;

import android.graphics.PointF;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

public final class ZoomCameraUpdate implements CameraUpdate {
    public final double delta;
    public final boolean aroundPoint;
    public final int x;
    public final int y;

    public ZoomCameraUpdate(double delta) {
        this.delta = delta;
        this.aroundPoint = false;
        this.x = 0;
        this.y = 0;
    }

    public ZoomCameraUpdate(double delta, int x, int y) {
        this.delta = delta;
        this.aroundPoint = true;
        this.x = x;
        this.y = y;
    }

    @Override
    public CameraPosition toCameraPosition(org.maplibre.android.maps.f map) {
        CameraPosition current = map.c();
        double zoom = Math.max(0.0, Math.min(25.5, current.zoom + delta));
        LatLng target = current.target;
        if (aroundPoint) {
            LatLng anchor = map.c.fromScreenLocation(new PointF(x, y));
            target = map.c.targetFor(anchor, x, y, zoom, current.bearing, current.padding);
        }
        return new CameraPosition(target, zoom, current.tilt, current.bearing, current.padding);
    }
}
