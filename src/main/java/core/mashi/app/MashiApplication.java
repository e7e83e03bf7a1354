/*
 * Creates the engine when the process starts, opens every platform channel on its messenger, then
 * launches the Dart "main" entrypoint. The paused and stopped flags drive applyMotionPolicy, which
 * pauses or resumes the motion source and reports a matching lifecycle code. The view bridge
 * callback stores the current activity weakly and searches its window's view tree with
 * findMapView.
 */
package core.mashi.app;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import io.flutter.plugin.platform.c;

import java.lang.ref.WeakReference;

import org.maplibre.android.maps.i;

import unnamed.AppChannel;
import unnamed.Channel;
import unnamed.DartRunner;
import unnamed.Engine;
import unnamed.Entrypoint;
import unnamed.Injector;
import unnamed.LifecycleReporter;
import unnamed.Loader;
import unnamed.Messenger;
import unnamed.Motion;
import unnamed.MotionSource;
import unnamed.ViewBridge;

public final class MashiApplication extends Application {

    public static final int NO_FLAGS = 0;

    public Engine engine;
    public Motion motion;
    public ViewBridge viewBridge;
    public boolean paused;
    public boolean stopped;
    public WeakReference<?> activityRef = new WeakReference<>(null);

    @Override
    public final void onCreate() {
        super.onCreate();
        engine = new Engine(this, null, new c());
        // All channels and bridges below share this one messenger, so they can only be built after
        // the engine exists.
        Messenger binaryMessenger = getEngine().runner.messenger;

        new AppChannel(this, binaryMessenger);
        // Motion is given applyMotionPolicy as its callback, so the paused and stopped flags
        // decide what that callback does.
        motion = new Motion(this, binaryMessenger, this::applyMotionPolicy);

        // The handler ignores every call and never completes the result.
        new Channel(binaryMessenger, "mashi/map_ui", 1).setHandler((methodCall, result) -> {})

        ;

        viewBridge =
                new ViewBridge(
                        binaryMessenger,
                        activity -> {
                            // Each lookup replaces the stored activity, and the weak reference
                            // keeps the application from holding the activity alive.
                            activityRef = new WeakReference<>(activity);
                            return findMapView(activity.getWindow().getDecorView());
                        });

        DartRunner runner = getEngine().runner;
        Loader loader = (Loader) Injector.instance().loader;
        // The loader must be initialized before the entrypoint is built; otherwise onCreate fails
        // with this error.
        if (!loader.initialized) {
            throw new AssertionError("DartEntrypoints can only be created once a FlutterEngine is created.");
        }
        runner.run(new Entrypoint((String) loader.appInfo.assetsPath, "main"), null);
    }

    public final Engine getEngine() {
        return engine;
    }

    public final void applyMotionPolicy() {
        // Either flag alone pauses. Pausing only happens when motion has a listener, but resuming
        // always happens; codes 2 and 5 are reported with the current window focus.
        if (paused || stopped) {
            if (motion.listener != null) {
                ((MotionSource) motion.source).pause();
            }
            LifecycleReporter lifecycle = getEngine().lifecycle;
            lifecycle.report(2, lifecycle.windowFocused);
        } else {
            ((MotionSource) motion.source).resume();
            LifecycleReporter lifecycle = getEngine().lifecycle;
            lifecycle.report(5, lifecycle.windowFocused);
        }
    }

    // Depth-first search for the first map view in the given view tree.
    public static final i findMapView(View view) {
        // Each node is checked before its children, so the result is the first match in pre-order.
        // Null means nothing matched, and recursion goes as deep as the view tree.
        if (view instanceof i) return (i) view;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0, n = viewGroup.getChildCount(); i < n; i++) {
                i mapView = findMapView(viewGroup.getChildAt(i));
                if (mapView != null) return mapView;
            }
        }
        return null;
    }
}
