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
import backend.DeviceKeyStore;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Security;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ApiClient2;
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
    private static final String OTHER_PHONE = "other-phone";
    private KeyPair otherPhone;
    private String otherPhoneKeyId;
    private long otherPhoneEnrolledAt;

    @Before
    public void startBackend() {
        server = BackendServer.start();
        new LocalStore(RuntimeEnvironment.getApplication()).setBaseUrl(server.baseUrl());
    }

    // The phone's keystore (AndroidKeyStore), which the app's request integrity keys live in.
    @Before
    public void installKeyStore() {
        DeviceKeyStore.install();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @After
    public void removeKeyStore() {
        Security.removeProvider("AndroidKeyStore");
    }

    // MainActivity as Android starts it, and the ComposeHost it shows.
    protected void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        host = (ComposeHost) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    // The activity Android made anew (after a recreate) and its ComposeHost.
    protected void attach() {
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

    // The sign-in form (its button is below the "Sign in" tab), then the screen once it shows awaited
    // and the account has loaded.
    protected String signIn(String email, String password, String awaited) throws InterruptedException {
        host.input(activity.getString(R.string.email), email);
        host.input(activity.getString(R.string.password), password);
        clickLast(activity.getString(R.string.sign_in));
        String shown = waitFor(awaited);
        // The account still loads after the sign-in; forms stay disabled until it has.
        for (int i = 0; i < 100 && mapViewModel().isBusy(); i++) {
            Thread.sleep(50);
            shown = screen();
        }
        return shown;
    }

    // A driver's account made on the stand-in by its own API (the mailed code, then sign-up), with the
    // password secret123: signedIn, from this phone by the app's own client (its requests signed with
    // this phone's key) and the session kept as the app keeps it after a sign-in; otherwise from another phone.
    protected String signUp(String email, String nickname, boolean signedIn) throws Exception {
        ApiClient2 api = ((EaseApp) RuntimeEnvironment.getApplication()).repository;
        JSONObject code = new JSONObject().put("email", email).put("purpose", "signup");
        if (signedIn) api.post("auth/code", code); else post("auth/code", code);
        JSONObject account = new JSONObject().put("email", email).put("password", "secret123")
                .put("nickname", nickname).put("phone", "07701234567").put("code", server.lastCode(email));
        JSONObject session = signedIn ? api.post("auth/signup", account) : post("auth/signup", account);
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

    // A request straight to the stand-in, as another user's phone or its own API would make it: signed
    // with that phone's key, which it enrols (a software key) before its first request.
    protected JSONObject post(String path, String token, JSONObject body) throws Exception {
        byte[] raw = body.toString().getBytes(StandardCharsets.UTF_8);
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("X-Mashi-Device", OTHER_PHONE);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (!path.startsWith("integrity/")) {
            String keyId = otherPhoneKey();
            String time = String.valueOf(server.now());
            String nonce = UUID.randomUUID().toString();
            c.setRequestProperty("X-Mashi-Key", keyId);
            c.setRequestProperty("X-Mashi-Time", time);
            c.setRequestProperty("X-Mashi-Nonce", nonce);
            c.setRequestProperty("X-Mashi-Signature", sign("MASHI-REQ-1\n" + keyId + "\nPOST\n/" + path + "\n\n" + sha256Hex(raw) + "\n"
                    + (token == null ? "" : token) + "\n" + OTHER_PHONE + "\n" + time + "\n" + nonce));
        }
        try (OutputStream os = c.getOutputStream()) {
            os.write(raw);
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    protected JSONObject post(String path, JSONObject body) throws Exception {
        return post(path, null, body);
    }

    // The other phone's key id, enrolled against the stand-in's challenge; again once the stand-in's clock
    // has moved on a day (a software key's lifetime).
    private String otherPhoneKey() throws Exception {
        if (otherPhoneKeyId == null || server.now() - otherPhoneEnrolledAt >= 86400L) {
            otherPhoneEnrolledAt = server.now();
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            otherPhone = generator.generateKeyPair();
            String keyId = sha256Hex(otherPhone.getPublic().getEncoded());
            JSONObject challenge = post("integrity/challenge", new JSONObject());
            String id = challenge.getString("challenge_id");
            JSONObject enrolled = post("integrity/enroll", new JSONObject().put("challenge_id", id).put("trust_level", "basic")
                    .put("public_key", Base64.getEncoder().encodeToString(otherPhone.getPublic().getEncoded()))
                    .put("signature", sign("EXAMPLE-ENROLL-BASIC-1\n" + id + "\n" + challenge.getString("challenge") + "\n" + OTHER_PHONE + "\n" + keyId)));
            assertTrue(enrolled.toString(), enrolled.optBoolean("ok"));
            otherPhoneKeyId = keyId;
        }
        return otherPhoneKeyId;
    }

    private String sign(String text) throws Exception {
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(otherPhone.getPrivate());
        signature.update(text.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(signature.sign());
    }

    private static String sha256Hex(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) hex.append(String.format("%02x", b));
        return hex.toString();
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
