// Stand-in for MapLibre Android's MapView (the public name; the state lives in its obfuscated
// base j). A plain FrameLayout: nothing is drawn.
package org.maplibre.android.maps;

import android.content.Context;

public class MapView extends j {
    public MapView(Context context) {
        super(context);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (h == null) {
            e.a.add(callback);
        } else {
            callback.onMapReady(h);
        }
    }

    public interface OnDidBecomeIdleListener {
        void onDidBecomeIdle();
    }
}
