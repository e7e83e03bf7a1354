// Stand-in for MapLibre Android's Projection: a simple Web-Mercator projection (512 px tiles)
// over the view's size and the current camera (target at the centre of the padded view, rotated
// by the bearing; tilt is ignored). e and c are the obfuscated toScreenLocation and
// getMetersPerPixelAtLatitude.
package org.maplibre.android.maps;

import android.graphics.PointF;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

public final class Projection {
    static final double MAX_LATITUDE = 85.05112877980659;
    private static final double EARTH_RADIUS = 6378137.0;

    private final f map;

    Projection(f map) {
        this.map = map;
    }

    public PointF toScreenLocation(LatLng point) {
        return e(point);
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = map.c();
        double[] centre = centre(camera.padding);
        double[] d = unrotate(point.x - centre[0], point.y - centre[1], camera.bearing);
        double scale = worldSize(camera.zoom);
        double x = worldX(camera.target.getLongitude(), scale) + d[0];
        double y = worldY(camera.target.getLatitude(), scale) + d[1];
        return new LatLng(latitudeAt(y, scale), x / scale * 360.0 - 180.0);
    }

    public double getMetersPerPixelAtLatitude(double latitude) {
        return c(latitude);
    }

    /**
     * Screen points here are taken as world pixels (512 per tile at zoom 0) with no display
     * density, unlike MapLibre, which scales its native projection by the view's pixel ratio, so
     * on a dense screen the two give different points.
     */
    public final PointF e(LatLng point) {
        CameraPosition camera = map.c();
        double scale = worldSize(camera.zoom);
        double dx = worldX(point.getLongitude(), scale) - worldX(camera.target.getLongitude(), scale);
        double dy = worldY(point.getLatitude(), scale) - worldY(camera.target.getLatitude(), scale);
        double radians = Math.toRadians(camera.bearing);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        double[] centre = centre(camera.padding);
        return new PointF((float) (centre[0] + dx * cos + dy * sin), (float) (centre[1] - dx * sin + dy * cos));
    }

    /**
     * The pixel ratio is ignored here as well, unlike MapLibre, which divides the native
     * metres-per-pixel value by the view's pixel ratio.
     */
    public final double c(double latitude) {
        double clamped = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude));
        return Math.cos(Math.toRadians(clamped)) * 2.0 * Math.PI * EARTH_RADIUS / worldSize(map.c().zoom);
    }

    // Stand-in helper for camera updates: the camera target that puts anchor at the screen point
    // (x, y) for the given zoom, bearing and padding.
    public LatLng targetFor(LatLng anchor, double x, double y, double zoom, double bearing, double[] padding) {
        double[] centre = centre(padding);
        double[] d = unrotate(x - centre[0], y - centre[1], bearing);
        double scale = worldSize(zoom);
        double tx = worldX(anchor.getLongitude(), scale) - d[0];
        double ty = worldY(anchor.getLatitude(), scale) - d[1];
        return new LatLng(latitudeAt(ty, scale), tx / scale * 360.0 - 180.0);
    }

    double[] centre(double[] padding) {
        double width = map.mapView.getWidth();
        double height = map.mapView.getHeight();
        if (padding == null || padding.length < 4) return new double[]{width / 2.0, height / 2.0};
        return new double[]{(padding[0] + width - padding[2]) / 2.0, (padding[1] + height - padding[3]) / 2.0};
    }

    static double[] unrotate(double sx, double sy, double bearing) {
        double radians = Math.toRadians(bearing);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        return new double[]{sx * cos - sy * sin, sx * sin + sy * cos};
    }

    static double worldSize(double zoom) {
        return 512.0 * Math.pow(2.0, zoom);
    }

    static double worldX(double longitude, double scale) {
        return (longitude + 180.0) / 360.0 * scale;
    }

    static double worldY(double latitude, double scale) {
        double clamped = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude));
        double sin = Math.sin(Math.toRadians(clamped));
        return (0.5 - Math.log((1.0 + sin) / (1.0 - sin)) / (4.0 * Math.PI)) * scale;
    }

    static double latitudeAt(double y, double scale) {
        double n = Math.PI - 2.0 * Math.PI * y / scale;
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }
}
