// Stand-in for MapLibre Android's OfflineTilePyramidRegionDefinition: the style, bounds and zoom
// range of an offline region, kept as data.
package org.maplibre.android.offline;

import org.maplibre.android.geometry.LatLngBounds;

/**
 * Unlike MapLibre's class, which implements OfflineRegionDefinition and exposes its values through
 * getters such as getStyleURL, this stub keeps them as public fields and implements no interface.
 */
public class OfflineTilePyramidRegionDefinition {
    public final String styleURL;
    public final LatLngBounds bounds;
    public final double minZoom;
    public final double maxZoom;
    public final float pixelRatio;
    public final boolean includeIdeographs;

    public OfflineTilePyramidRegionDefinition(String styleURL, LatLngBounds bounds, double minZoom, double maxZoom,
            float pixelRatio, boolean includeIdeographs) {
        this.styleURL = styleURL;
        this.bounds = bounds;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.pixelRatio = pixelRatio;
        this.includeIdeographs = includeIdeographs;
    }

    // Tiles per zoom level from minZoom to maxZoom (512 px tiles, Web-Mercator).
    long[] tilesPerZoom() {
        // MapLibre's class has no such method; the stub adds it only to size the simulated
        // download of OfflineRegion.
        int from = (int) Math.ceil(Math.max(0.0, minZoom));
        int to = (int) Math.floor(Math.min(22.0, maxZoom));
        if (to < from) return new long[0];
        long[] counts = new long[to - from + 1];
        for (int z = from; z <= to; z++) {
            long columns = tileX(bounds.longitudeEast, z) - tileX(bounds.longitudeWest, z) + 1;
            long rows = tileY(bounds.latitudeSouth, z) - tileY(bounds.latitudeNorth, z) + 1;
            counts[z - from] = Math.max(1L, columns) * Math.max(1L, rows);
        }
        return counts;
    }

    private static long tileX(double longitude, int zoom) {
        long n = 1L << zoom;
        return Math.max(0L, Math.min(n - 1, (long) Math.floor((longitude + 180.0) / 360.0 * n)));
    }

    private static long tileY(double latitude, int zoom) {
        long n = 1L << zoom;
        double clamped = Math.max(-85.05112877980659, Math.min(85.05112877980659, latitude));
        double radians = Math.toRadians(clamped);
        double y = (1.0 - Math.log(Math.tan(radians) + 1.0 / Math.cos(radians)) / Math.PI) / 2.0 * n;
        return Math.max(0L, Math.min(n - 1, (long) Math.floor(y)));
    }
}
