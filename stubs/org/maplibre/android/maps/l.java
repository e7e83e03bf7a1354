// Stand-in for MapLibre Android's Style under its obfuscated name `maps.l` (Style extends it).
// Keeps the style as data: images by name, sources and layers in order. Obfuscated members:
// f = isFullyLoaded / f(id) = getLayer, a = addImage, b = addLayer, c = addLayerBelow(layer,
// "road-name") with the app's only below-id folded in, d = addSource, g = getLayers,
// h = getSource.
package org.maplibre.android.maps;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;

/**
 * Holds a loaded style as plain data: sources by id and layers in drawing order, filled by load
 * from the style JSON, with each mutator rejecting a duplicate id and then asking the owning map's
 * view for a frame. A change asks for a frame only while f is set and the map is still attached,
 * nothing is drawn, and nothing in the class reads the stored images back.
 */
public class l {
    public boolean f;
    public String json;
    public final LinkedHashMap<String, Bitmap> images = new LinkedHashMap<>();
    public final LinkedHashMap<String, Source> sources = new LinkedHashMap<>();
    public final ArrayList<Layer> layers = new ArrayList<>();
    // Null once the map has moved on to another style.
    f map;

    l(f map) {
        this.map = map;
    }

    public final void a(String name, Bitmap bitmap) {
        images.put(name, bitmap);
        changed();
    }

    public final void b(Layer layer) {
        checkNewLayer(layer);
        layers.add(layer);
        layer.style = this;
        changed();
    }

    public final void c(Layer layer) {
        checkNewLayer(layer);
        int below = layers.indexOf(f("road-name"));
        if (below < 0) throw new RuntimeException("Could not add layer " + layer.nativeGetId() + ": layer road-name does not exist");
        layers.add(below, layer);
        layer.style = this;
        changed();
    }

    public final void d(Source source) {
        if (sources.containsKey(source.id)) throw new RuntimeException("Source " + source.id + " already exists");
        sources.put(source.id, source);
        source.style = this;
        changed();
    }

    public final Layer f(String id) {
        for (Layer layer : layers) {
            if (layer.nativeGetId().equals(id)) return layer;
        }
        return null;
    }

    public final List<Layer> g() {
        return new ArrayList<>(layers);
    }

    public final Source h(String id) {
        return sources.get(id);
    }

    // A change to the style, a source or a layer is drawn in the next frame.
    public final void changed() {
        f owner = map;
        if (owner != null && f) owner.mapView.scheduleRender();
    }

    private void checkNewLayer(Layer layer) {
        if (f(layer.nativeGetId()) != null) throw new RuntimeException("Layer " + layer.nativeGetId() + " already exists");
    }

    // ── Loading ──

    // The style JSON's sources and layers become objects; GeoJSON given inline becomes features.
    // GeoJSON named by URL is not fetched, so such a source starts empty.
    final void load(String text) throws JSONException {
        json = text;
        JSONObject root = new JSONObject(text);
        JSONObject sourceSpecs = root.optJSONObject("sources");
        if (sourceSpecs != null) {
            for (Iterator<String> it = sourceSpecs.keys(); it.hasNext(); ) {
                String id = it.next();
                JSONObject spec = sourceSpecs.getJSONObject(id);
                String type = spec.optString("type");
                if (type.equals("geojson")) {
                    LinkedHashMap<String, Object> options = new LinkedHashMap<>();
                    for (Iterator<String> keys = spec.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        if (!key.equals("type") && !key.equals("data")) options.put(key, toJava(spec.get(key)));
                    }
                    GeoJsonSource source = new GeoJsonSource();
                    source.initialize(id, options);
                    Object data = spec.opt("data");
                    if (data instanceof JSONObject) source.setGeoJson(toFeatures((JSONObject) data));
                    d(source);
                } else {
                    d(new Source(id, type));
                }
            }
        }
        JSONArray layerSpecs = root.optJSONArray("layers");
        if (layerSpecs != null) {
            for (int i = 0; i < layerSpecs.length(); i++) {
                JSONObject spec = layerSpecs.getJSONObject(i);
                String type = spec.optString("type");
                String id = spec.getString("id");
                String source = spec.has("source") ? spec.getString("source") : null;
                // Only line and symbol types get their own class here; fill, circle, raster and
                // the other types, which MapLibre gives classes of their own, become a generic
                // Layer that carries its type string.
                Layer layer = type.equals("line") ? new LineLayer(id, source)
                        : type.equals("symbol") ? new SymbolLayer(id, source)
                        : new Layer(type, id, source);
                layer.minZoom = spec.optDouble("minzoom", 0.0);
                layer.maxZoom = spec.optDouble("maxzoom", 24.0);
                if (spec.has("filter")) {
                    Object filter = toJava(spec.get("filter"));
                    if (filter instanceof Object[]) layer.filter = (Object[]) filter;
                }
                putAll(layer.properties, spec.optJSONObject("layout"));
                putAll(layer.properties, spec.optJSONObject("paint"));
                b(layer);
            }
        }
    }

    // asset:// and file:// styles are read; a remote style is not fetched and loads empty.
    static String readUri(Context context, String uri) throws IOException {
        if (uri == null) return "{}";
        InputStream in;
        if (uri.startsWith("asset://")) {
            in = context.getAssets().open(uri.substring("asset://".length()));
        } else if (uri.startsWith("file://")) {
            in = new java.io.FileInputStream(uri.substring("file://".length()));
        } else {
            return "{\"version\":8,\"sources\":{},\"layers\":[]}";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) > 0) out.write(buffer, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    private static FeatureCollection toFeatures(JSONObject data) {
        String type = data.optString("type");
        if (type.equals("FeatureCollection")) return FeatureCollection.fromJson(data.toString());
        if (type.equals("Feature")) return FeatureCollection.fromFeature(Feature.fromJson(data.toString()));
        return FeatureCollection.fromFeature(Feature.fromJson("{\"type\":\"Feature\",\"properties\":{},\"geometry\":" + data + "}"));
    }

    private static void putAll(Map<String, Object> into, JSONObject values) throws JSONException {
        if (values == null) return;
        for (Iterator<String> it = values.keys(); it.hasNext(); ) {
            String key = it.next();
            into.put(key, toJava(values.get(key)));
        }
    }

    // JSON arrays become Object[] (the form Layer filters and expressions take), objects maps.
    private static Object toJava(Object value) throws JSONException {
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            Object[] out = new Object[array.length()];
            for (int i = 0; i < out.length; i++) out[i] = toJava(array.get(i));
            return out;
        }
        if (value instanceof JSONObject) {
            LinkedHashMap<String, Object> out = new LinkedHashMap<>();
            putAll(out, (JSONObject) value);
            return out;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
