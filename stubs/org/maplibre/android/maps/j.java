// Stand-in for MapLibre Android's MapView under its obfuscated name `maps.j`. It draws nothing:
// it is a FrameLayout that creates its map once the main loop runs (as the first frame would),
// and "renders" a frame after every change, calling the frame and idle listeners.
package org.maplibre.android.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import org.maplibre.android.maps.renderer.MapRenderer;

import unnamed.AttributionClickHandler;
import unnamed.RenderFrameListener;

public class j extends i {
    public final MapChangeReceiver d = new MapChangeReceiver();
    public final InitialRenderCallback e = new InitialRenderCallback();
    public MapLibreMap h;
    public AttributionClickHandler j;
    public final MapRenderer l = new MapRenderer();
    public final MapGestureDetector r = new MapGestureDetector();
    // Whether the connectivity receiver and file source are active for this view.
    public boolean t;

    final Handler handler = new Handler(Looper.getMainLooper());
    boolean destroyed;
    private boolean renderPosted;

    public j(Context context) {
        super(context);
        handler.post(this::initialRender);
    }

    private void initialRender() {
        if (destroyed) return;
        MapLibreMap map = new MapLibreMap(this);
        h = map;
        j = new AttributionClickHandler(map, new a());
        ArrayList<OnMapReadyCallback> waiting = new ArrayList<>(e.a);
        e.a.clear();
        for (OnMapReadyCallback callback : waiting) callback.onMapReady(map);
        scheduleRender();
    }

    // onDestroy: no more callbacks or frames after this.
    public final void a() {
        destroyed = true;
        e.a.clear();
        d.h.clear();
        d.k.clear();
        handler.removeCallbacksAndMessages(null);
    }

    // Changes are collected into one frame, rendered when the main loop next runs.
    final void scheduleRender() {
        if (renderPosted || destroyed || h == null) return;
        renderPosted = true;
        handler.post(() -> {
            renderPosted = false;
            render();
        });
    }

    private void render() {
        if (destroyed || h == null) return;
        for (RenderFrameListener listener : new ArrayList<>(d.h)) listener.onFrame();
        for (MapView.OnDidBecomeIdleListener listener : new ArrayList<>(d.k)) listener.onDidBecomeIdle();
    }
}
