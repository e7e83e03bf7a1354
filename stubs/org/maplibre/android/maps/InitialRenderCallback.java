// Stand-in for MapLibre Android's MapView.InitialRenderCallback (MapView.e): map-ready callbacks
// waiting for the first frame.
package org.maplibre.android.maps;

import java.util.ArrayList;

public final class InitialRenderCallback {
    public final ArrayList<OnMapReadyCallback> a = new ArrayList<>();
}
