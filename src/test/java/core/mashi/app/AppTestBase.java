package core.mashi.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import backend.BackendServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ComposeCalls;
import unnamed.ComposeHost;
import unnamed.ComposeNode;
import unnamed.LocalStore;
import unnamed.MapViewModel;
import unnamed.RouteOverlay;
import unnamed.rr;

/**
 * What the job tests share: the backend stand-in the app is pointed at, the app from its start, GPS fixes,
 * accounts on the stand-in, and reading and using the screen.
 */
public abstract class AppTestBase {
    protected BackendServer server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected ComposeHost host;

    @Before
    public void startBackend() {
        server = BackendServer.start();
        new LocalStore(RuntimeEnvironment.getApplication()).setBaseUrl(server.baseUrl());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    // MainActivity as Android starts it, and the ComposeHost it shows.
    protected void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        host = (ComposeHost) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    // From the app's start, past onboarding: the sign-in screen, or the map with a session kept on the device.
    protected String pastOnboarding() {
        launch();
        screen();
        host.click(activity.getString(R.string.start));
        return screen();
    }

    // From the app's start to the map, as a guest or with a session kept on the device.
    protected String openMap(boolean guest) throws InterruptedException {
        pastOnboarding();
        if (guest) host.click(activity.getString(R.string.continue_guest));
        return waitFor("desc=\"map\"");
    }

    // The sign-in form (its button is below the "Sign in" tab), then the screen once it shows awaited.
    protected String signIn(String email, String password, String awaited) throws InterruptedException {
        host.input(activity.getString(R.string.email), email);
        host.input(activity.getString(R.string.password), password);
        clickLast(activity.getString(R.string.sign_in));
        return waitFor(awaited);
    }

    // A driver's account made on the stand-in by its own API (the mailed code, then sign-up), with the
    // password secret123; signedIn keeps its session on this device as the app stores it after a sign-in.
    protected String signUp(String email, String nickname, boolean signedIn) throws Exception {
        post("auth/code", new JSONObject().put("email", email).put("purpose", "signup"));
        JSONObject session = post("auth/signup", new JSONObject().put("email", email).put("password", "secret123")
                .put("nickname", nickname).put("phone", "07701234567").put("code", server.lastCode(email)));
        assertTrue(session.toString(), session.has("token"));
        if (signedIn) {
            new LocalStore(RuntimeEnvironment.getApplication()).saveSession(session.getString("token"), session.getJSONObject("user").toString());
        }
        return session.getString("token");
    }

    // The view model the app keeps in EaseApp's store.
    protected MapViewModel mapViewModel() {
        EaseApp app = (EaseApp) activity.getApplication();
        return new ViewModelProvider(app, (ViewModelProvider.Factory) app.stateHolder.getValue()).get(MapViewModel.class);
    }

    protected static void grantLocationPermission() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    // A GPS fix as the app's location listeners get it from Android's LocationManager; one with a speed
    // above 0 carries its bearing and speed.
    protected static void simulateFix(double lat, double lng, float bearing, float speed) {
        shadowOf(locationManager()).simulateLocation(fix(lat, lng, bearing, speed));
    }

    // A GPS fix as LocationManager's last known location, with the location permission granted.
    protected static void gpsFix(double lat, double lng, float bearing, float speed) {
        grantLocationPermission();
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(lat, lng, bearing, speed));
    }

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    private static Location fix(double lat, double lng, float bearing, float speed) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(5f);
        if (speed > 0f) {
            fix.setBearing(bearing);
            fix.setSpeed(speed);
        }
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return fix;
    }

    protected String screen() {
        shadowOf(Looper.getMainLooper()).idle();
        host.settle();
        return host.printTree();
    }

    // The screen once it shows the text; backend calls finish off the main thread.
    protected String waitFor(String text) throws InterruptedException {
        String tree = screen();
        for (int i = 0; i < 100 && !tree.contains(text); i++) {
            Thread.sleep(50);
            tree = screen();
        }
        return tree;
    }

    // A request straight to the stand-in, as another user or its own API would make it.
    protected JSONObject post(String path, String token, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    protected JSONObject post(String path, JSONObject body) throws Exception {
        return post(path, null, body);
    }

    // Clicks the last node showing the text (a form's button below a tab of the same name).
    protected void clickLast(String text) {
        ComposeNode target = last(host.getRootNode(), text, null);
        while (target.onClick == null) target = target.parent;
        ComposeCalls.call0(target.onClick);
        screen();
    }

    private static ComposeNode last(ComposeNode node, String text, ComposeNode found) {
        if (text.equals(node.text)) found = node;
        for (ComposeNode child : node.children) found = last(child, text, found);
        return found;
    }

    // From the map: search the query, open the found place's route sheet (shown once Start is).
    protected String routeSheet(String query, String place) throws InterruptedException {
        host.click("Search places");
        screen();
        host.input("Search places", query);
        waitFor(place);
        host.click(place);
        return waitFor("\"Start\"");
    }

    // The map screen keeps its RouteOverlay in the composition: found among the composer's remembered slots.
    protected RouteOverlay mapOverlay() throws Exception {
        return findOverlay(field(rr.class, "root").get(host.getComposer()));
    }

    private static RouteOverlay findOverlay(Object group) throws Exception {
        Class<?> type = group.getClass();
        for (Object slot : (List<?>) field(type, "slots").get(group)) {
            if (slot instanceof RouteOverlay) return (RouteOverlay) slot;
        }
        for (Object child : (List<?>) field(type, "children").get(group)) {
            RouteOverlay found = findOverlay(child);
            if (found != null) return found;
        }
        return null;
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
