// Stand-in for MapLibre Android's Source: an id and a type ("vector", "raster", "geojson" ...).
// Sources other than GeoJSON hold no data here (no tiles are fetched).
package org.maplibre.android.style.sources;

public class Source {
    public String id;
    public final String type;
    // The style the source was added to.
    public org.maplibre.android.maps.l style;

    public Source(String id, String type) {
        this.id = id;
        this.type = type;
    }
}
