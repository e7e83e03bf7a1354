// Stand-in for MapLibre Android's Layer: keeps its type, source, filter (as the array form of an
// expression) and layout/paint properties by name as data. a is the obfuscated checkThread, c
// setProperties.
package org.maplibre.android.style.layers;

import android.os.Looper;

import java.util.LinkedHashMap;

import unnamed.LayerProperty;

public class Layer {
    public final String type;
    public final String id;
    public final String sourceId;
    public Object[] filter;
    public double minZoom = 0.0;
    public double maxZoom = 24.0;
    // Property name to value: a plain value, or a StyleExpression, or an Object[] expression read
    // from style JSON.
    public final LinkedHashMap<String, Object> properties = new LinkedHashMap<>();
    // The style the layer was added to.
    public org.maplibre.android.maps.l style;

    public Layer(String type, String id, String sourceId) {
        this.type = type;
        this.id = id;
        this.sourceId = sourceId;
    }

    // Layers may only be touched on the main thread, as in MapLibre.
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Layer is accessed from a worker thread");
        }
    }

    public String nativeGetId() {
        return id;
    }

    public String nativeGetSourceId() {
        return sourceId;
    }

    public void nativeSetFilter(Object[] filter) {
        this.filter = filter;
        if (style != null) style.changed();
    }

    public void c(LayerProperty... values) {
        a();
        for (LayerProperty value : values) properties.put(value.name, value.value);
        if (style != null) style.changed();
    }
}
