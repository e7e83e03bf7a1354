// Stand-in for MapLibre Android's AttributionDialogManager under its obfuscated name `maps.a`;
// d is the attribution dialog, which the stand-in never shows.
package org.maplibre.android.maps;

import android.app.Dialog;

public final class a {
    public Dialog d;
}
