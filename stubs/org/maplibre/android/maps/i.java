// Stand-in for MapLibre Android's MapView under its obfuscated base name `maps.i` (a plain
// FrameLayout: nothing is drawn). j and MapView extend it.
package org.maplibre.android.maps;

import android.content.Context;
import android.widget.FrameLayout;

public class i extends FrameLayout {
    public i(Context context) {
        super(context);
    }
}
