// Stand-in for MapLibre Android's GeoJsonSource: keeps its features (org.maplibre.geojson) and
// options as data. a and b are the obfuscated setGeoJson(Feature) and
// setGeoJson(FeatureCollection).
package org.maplibre.android.style.sources;

import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;

public class GeoJsonSource extends Source {
    // GeoJsonOptions (lineMetrics, cluster ...) as given, or null.
    public Object options;
    public FeatureCollection data;

    public GeoJsonSource() {
        super(null, "geojson");
    }

    public void initialize(String id, Object options) {
        this.id = id;
        this.options = options;
    }

    public void setGeoJson(FeatureCollection features) {
        data = features;
        if (style != null) style.changed();
    }

    public final void a(Feature feature) {
        setGeoJson(FeatureCollection.fromFeature(feature));
    }

    public final void b(FeatureCollection features) {
        setGeoJson(features);
    }
}
