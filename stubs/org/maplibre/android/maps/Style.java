// Stand-in for MapLibre Android's Style (the public name; the data lives in its obfuscated base l).
package org.maplibre.android.maps;

public class Style extends l {
    Style(f map) {
        super(map);
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }
}
