// Stand-in for MapLibre Android's MapChangeReceiver (MapView.d): the listener lists the view
// calls after each rendered frame (h) and when the map has become idle (k).
package org.maplibre.android.maps;

import java.util.ArrayList;

import unnamed.RenderFrameListener;

public final class MapChangeReceiver {
    public final ArrayList<RenderFrameListener> h = new ArrayList<>();
    public final ArrayList<MapView.OnDidBecomeIdleListener> k = new ArrayList<>();
}
