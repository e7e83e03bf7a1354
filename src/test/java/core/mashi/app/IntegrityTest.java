package core.mashi.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import backend.BackendServer;
import backend.DeviceKeyStore;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActionDispatcher;
import unnamed.ComposeCalls;
import unnamed.ComposeHost;
import unnamed.ComposeNode;
import unnamed.LocalStore;
import unnamed.MapViewModel;

/** Job 17: request integrity. A price report goes out signed once the device has enrolled a key. */
@RunWith(RobolectricTestRunner.class)
public class IntegrityTest extends AppTestBase {
    private static final String EMAIL = "driver@example.com";
    private static final String PASSWORD = "secret123";

    @Before
    public void startBackend() {
        server = BackendServer.start();
        // The device's keystore, without hardware-backed keys.
        DeviceKeyStore.install();
        new LocalStore(RuntimeEnvironment.getApplication()).setBaseUrl(server.baseUrl());
    }

    @After
    public void stopBackend() {
        server.stop();
        java.security.Security.removeProvider("AndroidKeyStore");
    }

    // A GPS fix through Android's LocationManager, with the location permission granted.
    private void gpsFix(double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        host = (ComposeHost) content.getChildAt(0);
        screen();
        host.click("Start");
        screen();
    }

    // The map screen has no control that opens the fuel finder; this is the app's own action for it
    // (ActionDispatcher kind 8: Screen.Fuel, then load the stations).
    private String openFuelFinder() {
        MapViewModel viewModel = new ViewModelProvider((EaseApp) activity.getApplication()).get(MapViewModel.class);
        new ActionDispatcher(0, viewModel, MapViewModel.class, "openFuel", "openFuel()V", 0, 0, 8).invoke();
        return screen();
    }

    // Signed in with a complete profile, on the map.
    // From the sign-in on, the server refuses unsigned guarded requests; basicFallback says whether it
    // takes a software key from a device without hardware attestation.
    private void signedInOnTheMap(boolean basicFallback) throws Exception {
        post("auth/code", new JSONObject().put("email", EMAIL));
        JSONObject signUp = post("auth/signup", new JSONObject().put("email", EMAIL).put("password", PASSWORD)
                .put("code", server.lastCode(EMAIL)).put("nickname", "Driver").put("phone", "07701234567"));
        assertTrue(signUp.toString(), signUp.optBoolean("ok"));
        new LocalStore(RuntimeEnvironment.getApplication()).saveSession(signUp.getString("token"), signUp.getJSONObject("user").toString());
        server.integrityRequired = true;
        server.basicFallback = basicFallback;

        gpsFix(33.3070, 44.3910);
        start();
        waitFor("desc=\"map\"");
    }

    // Al-Rasheed Station's regular price, two steps up from 450, sent.
    private void reportFiveHundredAtAlRasheed() throws InterruptedException {
        openFuelFinder();
        waitFor("\"Al-Rasheed Station\"");
        host.click("Al-Rasheed Station");
        screen();
        host.click("Report price");
        host.click("+");
        host.click("+");
        assertTrue(screen(), screen().contains("[input \"500\"]"));
        // Send is disabled (with a progress) while the account still loads after a sign-in.
        for (int i = 0; i < 100 && screen().contains("progress=indeterminate"); i++) {
            Thread.sleep(50);
        }
        host.click("Send");
    }

    @Test
    public void aSignedPriceReportIsVerifiedByTheServer() throws Exception {
        signedInOnTheMap(true);
        // The first guarded request enrols a basic key; a session that had no key before is dropped.
        reportFiveHundredAtAlRasheed();
        String welcome = waitFor("\"Err integrity session\"");
        assertTrue(welcome, welcome.contains("\"Err integrity session\"") && welcome.contains("\"Continue guest\""));

        // Signing in again goes out signed with the enrolled key (unsigned it would be refused).
        host.input("Email", EMAIL);
        host.input("Password", PASSWORD);
        clickLast("Sign in");
        assertTrue(waitFor("desc=\"map\""), screen().contains("desc=\"map\""));

        reportFiveHundredAtAlRasheed();
        for (int i = 0; i < 100 && server.station(1).getJSONObject("prices").getJSONObject("regular").getInt("price") != 500; i++) {
            Thread.sleep(50);
        }
        String after = waitFor("\"Report price\"");
        // The editor closes once the server's answer is back.
        for (int i = 0; i < 100 && after.contains("\"Send\""); i++) {
            Thread.sleep(50);
            after = screen();
        }
        JSONObject regular = server.station(1).getJSONObject("prices").getJSONObject("regular");
        assertEquals(500, regular.getInt("price"));
        assertEquals("Driver", regular.getString("by"));
        assertTrue(after, !after.contains("\"Send\"") && after.contains("\"500\""));
    }

    @Test
    public void withoutBasicFallbackADeviceWithoutHardwareKeysGetsTheDeviceError() throws Exception {
        signedInOnTheMap(false);
        reportFiveHundredAtAlRasheed();
        MapViewModel viewModel = new ViewModelProvider((EaseApp) activity.getApplication()).get(MapViewModel.class);
        for (int i = 0; i < 100 && viewModel.getMessage() == null; i++) {
            Thread.sleep(50);
            screen();
        }
        // The map screen draws no notice; the view model holds the code's own message.
        assertEquals("Err integrity device", viewModel.getMessage().text);
        assertEquals(450, server.station(1).getJSONObject("prices").getJSONObject("regular").getInt("price"));
    }
}
