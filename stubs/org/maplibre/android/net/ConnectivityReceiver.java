// Stand-in for MapLibre Android's ConnectivityReceiver: c is the obfuscated instance(context),
// a/b are activate/deactivate. It only counts activations; no broadcast receiver is registered.
package org.maplibre.android.net;

import android.content.Context;

public final class ConnectivityReceiver {
    private static ConnectivityReceiver instance;

    public int activations;

    public static synchronized ConnectivityReceiver c(Context context) {
        if (instance == null) instance = new ConnectivityReceiver();
        return instance;
    }

    public final void a() {
        activations++;
    }

    public final void b() {
        activations--;
    }
}
