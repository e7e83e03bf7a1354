/*
 * Choreographer frame callback whose work is chosen by the kind given at construction. Kind 0 runs
 * one animation step of a RouteOverlay. Kind 1 posts a delayed ProfileWriteTask on the main
 * looper. Any other kind runs the payload as a Runnable. The kind 0 step samples the camera
 * tracker at the current time and redraws the "er-me" marker when the fix changed. It then
 * recolours the route gradient by travelled share and moves the camera when following. It keeps
 * the frame loop alive by calling scheduleFrame only while movement, a heading turn or a camera
 * animation is still under way.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Point;

public final class FrameDispatcher implements Choreographer.FrameCallback {
    /**
     * Fixes the payload's required type: RouteOverlay for 0, Context for 1, Runnable otherwise; a
     * mismatch fails at the cast in doFrame.
     */
    public final int kind;
    public final Object payload;

    /**
     * Builds a kind 1 dispatcher with the context as payload.
     */
    public FrameDispatcher(ProfileInstallerInitializer initializer, Context context) {
        kind = 1;
        this.payload = context;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        int kind = this.kind;
        int headingChanged = 0;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                RouteOverlay controller = (RouteOverlay) payload;
                // Cleared before the destroyed and style checks, so it is reset even on frames
                // that do nothing else.
                controller.frameScheduled = false;
                CameraTracker tracker = controller.cameraTracker;
                if (!controller.destroyed && controller.style != null) {
                    long now = SystemClock.elapsedRealtime();
                    // A null sample ends the step without rescheduling.
                    LocationSample sample = tracker.sampleAt(now);
                    if (sample != null) {
                        Double bearing = sample.bearing;
                        // The marker feature is rebuilt only when the sample differs from the last
                        // one drawn, and that sample becomes the new currentFix.
                        if (!sample.equals(controller.currentFix)) {
                            controller.currentFix = sample;
                            String headingIcon = "er-me";
                            GeoJsonSource source = controller.getSource("er-me");
                            if (source != null) {
                                GeoPoint position = sample.position;
                                Feature feature = Feature.fromGeometry(Point.fromLngLat(position.longitude, position.latitude));
                                // A missing bearing selects the "er-dot" icon and writes bearing
                                // 0.0; otherwise "er-me" is used with the sample's bearing.
                                feature.addStringProperty("icon", bearing == null ? "er-dot" : headingIcon);
                                feature.addNumberProperty("bearing", bearing != null ? bearing.doubleValue() : 0.0);
                                source.a(feature);
                            }
                        }
                        RoadIndex route = controller.routeProgress;
                        if (route != null) {
                            double[] distances = route.cumulative;
                            Lazy values = route.cumulativeValues;
                            Double routeDistance = sample.routeDistance;
                            if (routeDistance != null) {
                                double distance = routeDistance;
                                ArrayList points = route.points;
                                double length;
                                double fraction;
                                // With fewer than two points or a non-positive total length there
                                // is no segment to interpolate, so the fraction is 0.
                                if (points.size() >= 2 && !((length = route.totalLength) <= 0.0)) {
                                    // interpolate between the two route vertices around the travelled distance
                                    double clamped = RangeUtils.clampDouble(distance, 0.0, length);
                                    // When the distance is not an exact vertex, binarySearch
                                    // returns -(insertion)-1, so -found-2 is the vertex before it.
                                    // For distances [0,10,25] and 18, found is -3 and the index is
                                    // 1, giving t = (18-10)/15 ≈ 0.53. Clamping to size-2 keeps
                                    // next valid at the end: distance 25 hits index 2, is clamped
                                    // to 1, and t becomes 1.
                                    int found = Arrays.binarySearch(distances, 0, distances.length, clamped);
                                    int index = RangeUtils.clampInt(found < 0 ? -found - 2 : found, 0,
                                            points.size() - 2);
                                    int next = index + 1;
                                    double end = distances[next];
                                    double start = distances[index];
                                    double span = end - start;
                                    double t = span > 0.0 ? (clamped - start) / span : 0.0;
                                    double base = ((double[]) values.getValue())[index];
                                    // Blends the cumulative values at the two vertices by t and
                                    // divides by the last value. With values [0,4,10], index 1 and
                                    // t ≈ 0.53, that gives (6·0.53+4)/10 ≈ 0.72.
                                    fraction = ((((double[]) values.getValue())[next] - ((double[]) values.getValue())[index]) * t + base)
                                            / ((double[]) values.getValue())[points.size() - 1];
                                } else {
                                    fraction = 0.0;
                                }
                                controller.updateGradient(fraction, now);
                            }
                        }
                        org.maplibre.android.maps.f map = controller.map;
                        // The camera jumps to the sample only when following is on, a map exists
                        // and any camera animation has run past cameraAnimUntil; the map's current
                        // bearing is passed along.
                        if (controller.followEnabled && map != null && now >= controller.cameraAnimUntil) {
                            CameraMove update = CameraUpdates.newCameraUpdate(controller.buildCameraPosition(sample, map.c().bearing));
                            map.d();
                            map.d.h(map, update);
                        }
                        RoadIndex trackedRoute = tracker.matcher;
                        // In route mode with a matcher, the step is still moving if it moved
                        // within the last 2500 ms at positive speed, or if progress at now differs
                        // from the stored progress by 0.01 or more. Otherwise it is moving while
                        // an animTarget exists and less than animDuration+50 ms has passed since
                        // animStart.
                        int animating = (tracker.routeMode && trackedRoute != null
                                ? now - tracker.lastMoveAt < 2500L && tracker.speed > 0.0
                                || Math.abs(tracker.progressAt(now, trackedRoute) - tracker.progress) >= 0.01
                                : tracker.animTarget != null && now - tracker.animStart < tracker.animDuration + 50L) ? 1 : 0;
                        Double heading;
                        if (tracker.routeMode && trackedRoute != null) {
                            heading = trackedRoute.pointAt(tracker.progress).heading;
                        } else {
                            heading = tracker.heading;
                        }
                        // A heading change counts only when both headings are known and differ by
                        // more than 0.5 degrees across the wrap. For a target of 10 and a shown
                        // heading of 350, (10-350+540)%360-180 = 20, so a change is flagged.
                        if (heading != null && tracker.displayedHeading != null) {
                            double headingValue = heading;
                            Double shown = tracker.displayedHeading;
                            // smallest signed angle between target and shown heading
                            if (Math.abs((headingValue - shown.doubleValue() + 540.0) % 360.0 - 180.0) > 0.5) {
                                headingChanged = 1;
                            }
                        }
                        // If none of the three holds, no callback is posted and the loop stops
                        // until something schedules it again.
                        if (animating != 0 || headingChanged != 0 || now < controller.cameraAnimUntil) {
                            controller.scheduleFrame();
                        }
                    }
                }
                return;
            }
            case 1: {
                Context context = (Context) payload;
                // From API 28, createAsync gives a handler whose messages are asynchronous and not
                // held back by sync barriers; older versions use a plain handler on the same
                // looper.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the task is posted after 5000 to 5999 ms.
                int jitter = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ProfileWriteTask(context, 0), jitter + 5000);
                return;
            }
            default:
                ((Runnable) payload).run();
                return;
        }
    }

    /**
     * General constructor; the payload must match the kind as described for the kind field.
     */
    public FrameDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
