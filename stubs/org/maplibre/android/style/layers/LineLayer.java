// Stand-in for MapLibre Android's LineLayer.
package org.maplibre.android.style.layers;

public class LineLayer extends Layer {
    public LineLayer(String id, String sourceId) {
        super("line", id, sourceId);
    }
}
