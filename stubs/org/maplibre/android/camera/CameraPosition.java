// Stand-in for MapLibre Android's CameraPosition: target, zoom, tilt, bearing and padding
// (left, top, right, bottom in pixels) of the map camera, kept as plain values.
package org.maplibre.android.camera;

import java.util.Arrays;
import java.util.Objects;

import org.maplibre.android.geometry.LatLng;

public final class CameraPosition {
    public final LatLng target;
    public final double zoom;
    public final double tilt;
    public final double bearing;
    public final double[] padding;

    public CameraPosition(LatLng target, double zoom, double tilt, double bearing, double[] padding) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
        this.padding = padding;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CameraPosition)) return false;
        CameraPosition p = (CameraPosition) o;
        return Objects.equals(target, p.target) && Double.compare(zoom, p.zoom) == 0
                && Double.compare(tilt, p.tilt) == 0 && Double.compare(bearing, p.bearing) == 0
                && Arrays.equals(padding, p.padding);
    }

    @Override
    public int hashCode() {
        return Objects.hash(target, zoom, tilt, bearing) * 31 + Arrays.hashCode(padding);
    }

    @Override
    public String toString() {
        return "Target: " + target + ", Zoom:" + zoom + ", Bearing:" + bearing + ", Tilt:" + tilt
                + ", Padding:" + Arrays.toString(padding);
    }
}
