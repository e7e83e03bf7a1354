// Stand-in for MapLibre Android's FileSource (the tile and resource loader): b is the obfuscated
// getInstance(context). Nothing is fetched; it only counts activations.
package org.maplibre.android.storage;

import android.content.Context;

public final class FileSource {
    private static FileSource instance;

    public int activations;

    public static synchronized FileSource b(Context context) {
        if (instance == null) instance = new FileSource();
        return instance;
    }

    public void activate() {
        activations++;
    }

    public void deactivate() {
        activations--;
    }
}
