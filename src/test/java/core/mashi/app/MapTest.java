package core.mashi.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;

import backend.BackendServer;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Point;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;

import unnamed.CompassSensor;
import unnamed.LocalStore;
import unnamed.RouteOverlay;

/** The map from the app's start: the me-marker follows location fixes, map data shows, the camera buttons move it. */
@RunWith(RobolectricTestRunner.class)
public class MapTest extends AppTestBase {
    private CompassSensor compass;

    @Before
    public void startBackend() {
        server = BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new LocalStore(app).setBaseUrl(server.baseUrl());
        grantLocationPermission();
        // A phone with a rotation-vector sensor; the app made its compass at its start, before the sensor was added.
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        compass = new CompassSensor((EaseApp) app);
        ((EaseApp) app).sessionStore = compass;
    }

    // The phone turned about its vertical axis: a rotation vector of angle z (radians, counterclockwise).
    private void turnTo(double z) {
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        SensorEvent event = SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR))
                .setValues(new float[] {0f, 0f, (float) Math.sin(z / 2), (float) Math.cos(z / 2), -1f})
                .setTimestamp(SystemClock.elapsedRealtimeNanos())
                .build();
        event.accuracy = SensorManager.SENSOR_STATUS_ACCURACY_HIGH;
        shadowOf(sensors).sendSensorEventToListeners(event);
    }

    @Override
    protected String screen() {
        return screen(null);
    }

    // Background work (HTTP on the IO dispatcher) ends on the main looper; wait for it to settle.
    private String screen(String waitFor) {
        String tree = "";
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            host.settle();
            tree = host.printTree();
            if (i >= 20 && (waitFor == null || tree.contains(waitFor))) return tree;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return tree;
    }

    // A fix 5 s after the last: the map asks LocationManager for a fix every 3 s at the most.
    private void fixAt(double lat, double lng) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        simulateFix(lat, lng, 0f, 0f);
    }

    @Test
    public void theMapShowsMeItsDataAndMovesItsCamera() throws Exception {
        String map = openMap(true);
        assertTrue(map, map.contains("desc=\"map\""));
        RouteOverlay overlay = mapOverlay();
        // The map view is not in the view tree; give it a phone screen's size as its layout would.
        overlay.mapView.layout(0, 0, 1080, 1920);
        fixAt(33.3152, 44.3661);
        screen();
        // Facing east, then the next fix.
        turnTo(-Math.PI / 2);
        fixAt(33.3162, 44.3671);
        screen();
        Feature me = ((GeoJsonSource) overlay.style.h("er-me")).data.features().get(0);
        assertEquals(44.3671, ((Point) me.geometry()).longitude(), 1e-6);
        assertEquals(33.3162, ((Point) me.geometry()).latitude(), 1e-6);
        // East by the magnetic compass, turned to true north by the declination the fixes give.
        assertEquals(90.0 + compass.declination, me.getNumberProperty("bearing").doubleValue(), 1.0);
        // Driving north-east, the arrow follows the GPS course, not the way the phone faces.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        simulateFix(33.3172, 44.3681, 45f, 15f);
        screen();
        me = ((GeoJsonSource) overlay.style.h("er-me")).data.features().get(0);
        assertEquals(45.0, me.getNumberProperty("bearing").doubleValue(), 1.0);
        // The backend's map data around the visible area, e.g. its place Al-Zawraa Park.
        String data = ((GeoJsonSource) overlay.style.h("er")).data.toJson();
        assertTrue(data, data.contains("\"Al-Zawraa Park\""));
        // Zoom in.
        double zoom = overlay.map.getCameraPosition().zoom;
        host.click("Zoom in");
        screen();
        assertEquals(zoom + 1.0, overlay.map.getCameraPosition().zoom, 1e-6);
        // Navigating heads the camera the way the phone faces; north up turns it back flat to north.
        routeSheet("Karbala", "Karbala Governorate");
        screen("Route 9");
        host.click("Start");
        screen();
        // Back from the search screen the map screen made its map anew.
        overlay = mapOverlay();
        overlay.mapView.layout(0, 0, 1080, 1920);
        fixAt(33.3172, 44.3681);
        screen();
        fixAt(33.3182, 44.3691);
        screen();
        assertEquals(90.0 + compass.declination, overlay.map.getCameraPosition().bearing, 1.0);
        host.click("North up");
        screen();
        assertEquals(0.0, overlay.map.getCameraPosition().bearing, 1e-6);
        assertEquals(0.0, overlay.map.getCameraPosition().tilt, 1e-6);
    }

    @Test
    public void locateAsksForLocationThenFollowsTheFix() throws Exception {
        // This phone has not granted the app its location yet.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        openMap(true);
        RouteOverlay overlay = mapOverlay();
        overlay.mapView.layout(0, 0, 1080, 1920);
        host.click("Locate");
        screen();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // The person allows it; the next fix is where the camera goes.
        grantLocationPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        fixAt(33.3152, 44.3661);
        screen();
        fixAt(33.3162, 44.3671);
        screen();
        LatLng target = overlay.map.getCameraPosition().target;
        assertEquals(33.3162, target.getLatitude(), 1e-4);
        assertEquals(44.3671, target.getLongitude(), 1e-4);
        // With the permission, Locate runs the location-settings check; without Play services its fallback keeps following.
        host.click("Locate");
        screen();
        assertEquals(33.3162, overlay.map.getCameraPosition().target.getLatitude(), 1e-4);
    }
}
