// Stand-in for MapLibre Android's MapLibreMap under its obfuscated name `maps.f` (the state lives
// here; MapLibreMap adds the public names). Obfuscated members: c = projection / c() =
// getCameraPosition, d = transform / d() = notifyDeveloperAnimationListeners, j = location
// component, l = style, a = animateCamera, f = queryRenderedFeatures, h = setStyle.
package org.maplibre.android.maps;

import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Geometry;
import org.maplibre.geojson.GeometryCollection;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.MultiLineString;
import org.maplibre.geojson.MultiPoint;
import org.maplibre.geojson.MultiPolygon;
import org.maplibre.geojson.Point;
import org.maplibre.geojson.Polygon;

import unnamed.CameraUpdate;
import unnamed.StyleSpec;

public class f {
    public final j mapView;
    public final Projection c;
    public final Transform d = new Transform();
    // The location component: the stand-in shows no location puck, so it has no behaviour.
    public final Object j = new Object();
    public Style l;

    final ArrayList<MapLibreMap.OnCameraMoveStartedListener> moveStartedListeners = new ArrayList<>();
    final ArrayList<MapLibreMap.OnCameraMoveListener> moveListeners = new ArrayList<>();
    final ArrayList<MapLibreMap.OnCameraIdleListener> idleListeners = new ArrayList<>();

    f(j mapView) {
        this.mapView = mapView;
        this.c = new Projection(this);
    }

    public final CameraPosition c() {
        return d.position;
    }

    // No developer-animation listeners exist in the stand-in (they belong to the location
    // component), so there is nobody to tell.
    public final void d() {
    }

    // Animations are not played: the camera jumps to the end position, and the listeners are
    // called as for a finished animation.
    public final void a(CameraUpdate update, int durationMs) {
        CameraPosition next = update.toCameraPosition(this);
        if (next != null) moveTo(next, MapLibreMap.OnCameraMoveStartedListener.REASON_API_ANIMATION);
    }

    public final void h(StyleSpec spec, Style.OnStyleLoaded callback) {
        Style old = l;
        if (old != null) {
            old.f = false;
            old.map = null;
        }
        Style style = new Style(this);
        l = style;
        String json = spec.json;
        String uri = spec.uri;
        // A style loads asynchronously: it is parsed and reported when the main loop next runs,
        // and a style replaced before then is never reported.
        mapView.handler.post(() -> {
            if (l != style || mapView.destroyed) return;
            try {
                style.load(json != null ? json : Style.readUri(mapView.getContext(), uri));
            } catch (Exception e) {
                Log.e("MapLibreStandIn", "style failed to load", e);
                return;
            }
            style.f = true;
            if (callback != null) callback.onStyleLoaded(style);
            mapView.scheduleRender();
        });
    }

    // Features of the kept GeoJSON sources drawn by the given layers (all layers when none are
    // named) that touch the box, top layer first.
    public final List<Feature> f(RectF box, String... layerIds) {
        Style style = l;
        if (style == null || !style.f) return Collections.emptyList();
        List<String> wanted = layerIds == null ? Collections.emptyList() : Arrays.asList(layerIds);
        double zoom = c().zoom;
        List<Feature> result = new ArrayList<>();
        List<Layer> layers = style.g();
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer layer = layers.get(i);
            if (!wanted.isEmpty() && !wanted.contains(layer.nativeGetId())) continue;
            if ("none".equals(layer.properties.get("visibility"))) continue;
            if (zoom < layer.minZoom || zoom >= layer.maxZoom) continue;
            Source source = style.h(layer.nativeGetSourceId());
            // Only GeoJSON sources holding data are searched. MapLibre also returns features from
            // vector-tile and other rendered sources, which this stub skips.
            if (!(source instanceof GeoJsonSource) || ((GeoJsonSource) source).data == null) continue;
            List<Feature> features = ((GeoJsonSource) source).data.features();
            if (features == null) continue;
            for (Feature feature : features) {
                // A feature equal to one already found is listed only once, even when another
                // layer also draws it. MapLibre's query can list a feature more than once, for
                // example once for each tile it spans.
                if (!result.contains(feature) && passes(layer.filter, feature) && touches(feature.geometry(), box)) {
                    result.add(feature);
                }
            }
        }
        return result;
    }

    void moveTo(CameraPosition requested, int reason) {
        CameraPosition current = d.position;
        LatLng target = requested.target != null ? requested.target : current.target;
        double latitude = Math.max(-Projection.MAX_LATITUDE, Math.min(Projection.MAX_LATITUDE, target.getLatitude()));
        double longitude = target.getLongitude();
        while (longitude > 180.0) longitude -= 360.0;
        while (longitude < -180.0) longitude += 360.0;
        // Zoom and tilt are held to the fixed ranges 0–25.5 and 0–60. MapLibre clamps to the map's
        // own limits, which default to these values but can be changed.
        double zoom = Math.max(0.0, Math.min(25.5, requested.zoom));
        double tilt = Math.max(0.0, Math.min(60.0, requested.tilt));
        double bearing = requested.bearing % 360.0;
        if (bearing < 0.0) bearing += 360.0;
        double[] padding = requested.padding != null ? requested.padding : current.padding;
        d.position = new CameraPosition(new LatLng(latitude, longitude), zoom, tilt, bearing, padding);
        // MapLibre reports idle only after the map has rendered and settled. Here the
        // move-started, move and idle listeners all run at once, in that order, before a render is
        // even scheduled.
        for (MapLibreMap.OnCameraMoveStartedListener l : new ArrayList<>(moveStartedListeners)) l.onCameraMoveStarted(reason);
        for (MapLibreMap.OnCameraMoveListener l : new ArrayList<>(moveListeners)) l.onCameraMove();
        for (MapLibreMap.OnCameraIdleListener l : new ArrayList<>(idleListeners)) l.onCameraIdle();
        mapView.scheduleRender();
    }

    // ── queryRenderedFeatures helpers ──

    private boolean touches(Geometry geometry, RectF box) {
        // Hits are tested on the bare geometry only. MapLibre's hit test also counts line widths,
        // circle radii and symbol boxes, which are ignored here.
        if (geometry instanceof Point) {
            return inside(screen((Point) geometry), box);
        } else if (geometry instanceof MultiPoint) {
            for (Point p : ((MultiPoint) geometry).coordinates()) if (inside(screen(p), box)) return true;
        } else if (geometry instanceof LineString) {
            return lineTouches(((LineString) geometry).coordinates(), box);
        } else if (geometry instanceof MultiLineString) {
            for (List<Point> line : ((MultiLineString) geometry).coordinates()) if (lineTouches(line, box)) return true;
        } else if (geometry instanceof Polygon) {
            return polygonTouches(((Polygon) geometry).coordinates(), box);
        } else if (geometry instanceof MultiPolygon) {
            for (List<List<Point>> polygon : ((MultiPolygon) geometry).coordinates()) if (polygonTouches(polygon, box)) return true;
        } else if (geometry instanceof GeometryCollection) {
            for (Geometry g : ((GeometryCollection) geometry).geometries()) if (touches(g, box)) return true;
        }
        return false;
    }

    private PointF screen(Point p) {
        return c.e(new LatLng(p.latitude(), p.longitude()));
    }

    private static boolean inside(PointF p, RectF box) {
        return p.x >= box.left && p.x <= box.right && p.y >= box.top && p.y <= box.bottom;
    }

    private boolean lineTouches(List<Point> line, RectF box) {
        PointF previous = null;
        for (Point point : line) {
            PointF p = screen(point);
            if (inside(p, box)) return true;
            if (previous != null && segmentCrosses(previous, p, box)) return true;
            previous = p;
        }
        return false;
    }

    private boolean polygonTouches(List<List<Point>> rings, RectF box) {
        for (List<Point> ring : rings) if (lineTouches(ring, box)) return true;
        if (rings.isEmpty()) return false;
        // The box may lie wholly inside the outer ring.
        float cx = box.centerX();
        float cy = box.centerY();
        boolean in = false;
        List<Point> outer = rings.get(0);
        for (int i = 0, k = outer.size() - 1; i < outer.size(); k = i++) {
            PointF a = screen(outer.get(i));
            PointF b = screen(outer.get(k));
            if ((a.y > cy) != (b.y > cy) && cx < (b.x - a.x) * (cy - a.y) / (b.y - a.y) + a.x) in = !in;
        }
        return in;
    }

    // Liang-Barsky clipping of the segment a-b against the box.
    private static boolean segmentCrosses(PointF a, PointF b, RectF box) {
        double t0 = 0.0, t1 = 1.0;
        double dx = b.x - a.x, dy = b.y - a.y;
        double[] p = {-dx, dx, -dy, dy};
        double[] q = {a.x - box.left, box.right - a.x, a.y - box.top, box.bottom - a.y};
        for (int i = 0; i < 4; i++) {
            if (p[i] == 0.0) {
                if (q[i] < 0.0) return false;
            } else {
                double t = q[i] / p[i];
                if (p[i] < 0.0) t0 = Math.max(t0, t);
                else t1 = Math.min(t1, t);
                if (t0 > t1) return false;
            }
        }
        return true;
    }

    // Evaluates the common filter forms (expressions and legacy filters); an operator the
    // stand-in does not know lets the feature through.
    private static boolean passes(Object[] filter, Feature feature) {
        if (filter == null) return true;
        Object value = eval(filter, feature);
        return value == UNKNOWN || Boolean.TRUE.equals(value);
    }

    private static final Object UNKNOWN = new Object();

    private static Object eval(Object node, Feature feature) {
        if (node instanceof List) node = ((List<?>) node).toArray();
        if (!(node instanceof Object[])) return node;
        Object[] a = (Object[]) node;
        if (a.length == 0 || !(a[0] instanceof String)) return a;
        String op = (String) a[0];
        switch (op) {
            case "literal":
                return a.length > 1 ? a[1] : null;
            case "get":
                return a.length > 1 ? property(feature, String.valueOf(eval(a[1], feature))) : null;
            case "has":
                return a.length > 1 && feature.hasProperty(String.valueOf(eval(a[1], feature)));
            case "!has":
                return a.length > 1 && !feature.hasProperty(String.valueOf(a[1]));
            case "geometry-type":
                return feature.geometry() != null ? feature.geometry().type() : null;
            case "!": {
                Object v = a.length > 1 ? eval(a[1], feature) : null;
                return v == UNKNOWN ? UNKNOWN : !Boolean.TRUE.equals(v);
            }
            case "all":
            case "any":
            case "none": {
                boolean any = false;
                boolean all = true;
                for (int i = 1; i < a.length; i++) {
                    Object v = eval(a[i], feature);
                    boolean b = v == UNKNOWN || Boolean.TRUE.equals(v);
                    any |= b;
                    all &= b;
                }
                return op.equals("all") ? all : op.equals("any") ? any : !any;
            }
            case "==":
            case "!=":
            case "<":
            case "<=":
            case ">":
            case ">=": {
                if (a.length < 3) return UNKNOWN;
                // A legacy filter names the property as a bare string: ["==", "class", "primary"].
                Object left = a[1] instanceof String ? property(feature, (String) a[1]) : eval(a[1], feature);
                Object right = eval(a[2], feature);
                if (left == UNKNOWN || right == UNKNOWN) return UNKNOWN;
                int cmp = compare(left, right);
                switch (op) {
                    case "==": return cmp == 0;
                    case "!=": return cmp != 0;
                    case "<": return cmp != Integer.MIN_VALUE && cmp < 0;
                    case "<=": return cmp != Integer.MIN_VALUE && cmp <= 0;
                    case ">": return cmp != Integer.MIN_VALUE && cmp > 0;
                    default: return cmp != Integer.MIN_VALUE && cmp >= 0;
                }
            }
            case "in":
            case "!in": {
                if (a.length < 3) return UNKNOWN;
                boolean found = false;
                if (a[1] instanceof String && a.length >= 3 && !(a[2] instanceof Object[] || a[2] instanceof List)) {
                    // Legacy: ["in", key, v1, v2, ...]
                    Object left = property(feature, (String) a[1]);
                    for (int i = 2; i < a.length; i++) found |= compare(left, a[i]) == 0;
                } else {
                    Object needle = eval(a[1], feature);
                    Object haystack = eval(a[2], feature);
                    if (haystack instanceof List) haystack = ((List<?>) haystack).toArray();
                    if (haystack instanceof Object[]) {
                        for (Object v : (Object[]) haystack) found |= compare(needle, v) == 0;
                    } else if (haystack instanceof String && needle != null) {
                        found = ((String) haystack).contains(String.valueOf(needle));
                    }
                }
                return op.equals("in") == found;
            }
            default:
                return UNKNOWN;
        }
    }

    private static Object property(Feature feature, String key) {
        if ("$type".equals(key)) return feature.geometry() != null ? feature.geometry().type() : null;
        if ("$id".equals(key)) return feature.id();
        if (!feature.hasProperty(key)) return null;
        com.google.gson.JsonElement element = feature.getProperty(key);
        if (element == null || element.isJsonNull()) return null;
        if (element.isJsonPrimitive()) {
            com.google.gson.JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isBoolean()) return primitive.getAsBoolean();
            if (primitive.isNumber()) return primitive.getAsDouble();
            return primitive.getAsString();
        }
        return element.toString();
    }

    // 0 when equal, the sign of the order for numbers and strings, MIN_VALUE when not comparable.
    private static int compare(Object left, Object right) {
        if (left instanceof Number && right instanceof Number) {
            return Double.compare(((Number) left).doubleValue(), ((Number) right).doubleValue());
        }
        if (left instanceof String && right instanceof String) {
            int cmp = ((String) left).compareTo((String) right);
            return Integer.signum(cmp);
        }
        if (left == null && right == null) return 0;
        if (left != null && left.equals(right)) return 0;
        return Integer.MIN_VALUE;
    }
}
