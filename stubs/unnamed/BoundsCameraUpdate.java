// Stand-in for MapLibre Android's CameraUpdateFactory.CameraBoundsUpdate (fit bounds inside the
// view less padding, at the current bearing and tilt), under the renamed name BoundsCameraUpdate.
package unnamed;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;

public final class BoundsCameraUpdate implements CameraUpdate {
    public final LatLngBounds bounds;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public BoundsCameraUpdate(LatLngBounds bounds, int left, int top, int right, int bottom) {
        this.bounds = bounds;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public CameraPosition toCameraPosition(org.maplibre.android.maps.f map) {
        CameraPosition current = map.c();
        // Corners in Web-Mercator world units (0..1), rotated as the screen shows them.
        double[] xs = {mercatorX(bounds.longitudeWest), mercatorX(bounds.longitudeEast)};
        double[] ys = {mercatorY(bounds.latitudeNorth), mercatorY(bounds.latitudeSouth)};
        double radians = Math.toRadians(current.bearing);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        // Only bearing is applied to the corners, so tilt is ignored in the fit, whereas
        // MapLibre's native fit accounts for pitch.
        double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (double x : xs) {
            for (double y : ys) {
                double sx = x * cos + y * sin;
                double sy = -x * sin + y * cos;
                minX = Math.min(minX, sx);
                maxX = Math.max(maxX, sx);
                minY = Math.min(minY, sy);
                maxY = Math.max(maxY, sy);
            }
        }
        double width = map.mapView.getWidth() - left - right;
        double height = map.mapView.getHeight() - top - bottom;
        double zoom = current.zoom;
        if (width > 0 && height > 0) {
            double scaleX = maxX > minX ? width / ((maxX - minX) * 512.0) : Double.MAX_VALUE;
            double scaleY = maxY > minY ? height / ((maxY - minY) * 512.0) : Double.MAX_VALUE;
            double scale = Math.min(scaleX, scaleY);
            if (scale < Double.MAX_VALUE) zoom = Math.log(scale) / Math.log(2.0);
        }
        // The range here is fixed at 0 to 25.5. MapLibre clamps to the map's own minimum and
        // maximum zoom, which start at these values but follow setMinZoomPreference and
        // setMaxZoomPreference.
        zoom = Math.max(0.0, Math.min(25.5, zoom));
        double centreX = (xs[0] + xs[1]) / 2.0;
        double centreY = (ys[0] + ys[1]) / 2.0;
        LatLng centre = new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * centreY)))), centreX * 360.0 - 180.0);
        // The centre of the bounds goes to the centre of the view less padding.
        double screenX = (left + map.mapView.getWidth() - right) / 2.0;
        double screenY = (top + map.mapView.getHeight() - bottom) / 2.0;
        LatLng target = map.c.targetFor(centre, screenX, screenY, zoom, current.bearing, current.padding);
        return new CameraPosition(target, zoom, current.tilt, current.bearing, current.padding);
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112877980659, Math.min(85.05112877980659, latitude))));
        return 0.5 - Math.log((1.0 + sin) / (1.0 - sin)) / (4.0 * Math.PI);
    }
}
