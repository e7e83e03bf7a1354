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
import unnamed.ComposeHost;
import unnamed.LocalStore;
import unnamed.MapViewModel;

/** Job 9: the fuel finder near the current fix, a station's details, and a price report. */
@RunWith(RobolectricTestRunner.class)
public class FuelTest extends AppTestBase {
    private static final String EMAIL = "driver@example.com";
    private static final String PASSWORD = "secret123";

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
        MapViewModel viewModel = new ViewModelProvider(activity).get(MapViewModel.class);
        new ActionDispatcher(0, viewModel, MapViewModel.class, "openFuel", "openFuel()V", 0, 0, 8).invoke();
        return screen();
    }

    @Test
    public void signedInDriverFindsStationsOpensOneAndReportsAPrice() throws Exception {
        // A driver with a complete profile already has an account.
        post("auth/code", new JSONObject().put("email", EMAIL));
        JSONObject signUp = post("auth/signup", new JSONObject().put("email", EMAIL).put("password", PASSWORD)
                .put("code", server.lastCode(EMAIL)).put("nickname", "Driver").put("phone", "07701234567"));
        assertTrue(signUp.toString(), signUp.optBoolean("ok"));
        // Signed in on this device as the app stores it after a sign-in (the sign-in screen's own
        // path is job 3's).
        new LocalStore(RuntimeEnvironment.getApplication()).saveSession(signUp.getString("token"), signUp.getJSONObject("user").toString());

        gpsFix(33.3070, 44.3910);
        start();
        String map = waitFor("desc=\"map\"");
        assertTrue(map, map.contains("desc=\"map\""));

        openFuelFinder();
        String finder = waitFor("\"Al-Mansour Station\"");
        assertTrue(finder, finder.contains("\"Fuel finder\""));
        // Nearest first, each with the price of the selected fuel (regular).
        int rasheed = finder.indexOf("\"Al-Rasheed Station\"");
        int mansour = finder.indexOf("\"Al-Mansour Station\"");
        assertTrue(finder, rasheed >= 0 && mansour > rasheed);
        assertTrue(finder, finder.substring(rasheed, mansour).contains("\"450\""));
        assertTrue(finder, finder.contains("\"Palestine Street Station\"") && finder.contains("\"500\""));
        assertTrue(finder, !finder.contains("\"Al-Ashar Station\""));

        host.click("Al-Rasheed Station");
        String details = screen();
        assertTrue(details, details.contains("\"Oil Products Distribution Company · +9647701000001\""));
        assertTrue(details, details.contains("\"Premium\"") && details.contains("\"650\"") && details.contains("\"Diesel\""));

        // The regular price editor starts at the shown price; two steps up give 500.
        host.click("Report price");
        assertTrue(screen(), screen().contains("[input \"450\"]"));
        host.click("+");
        host.click("+");
        assertTrue(screen(), screen().contains("[input \"500\"]"));
        host.click("Send");
        String after = waitFor("\"Report price\"");
        for (int i = 0; i < 100 && server.station(1).getJSONObject("prices").getJSONObject("regular").getInt("price") != 500; i++) {
            Thread.sleep(50);
        }
        after = screen();

        JSONObject regular = server.station(1).getJSONObject("prices").getJSONObject("regular");
        assertEquals(500, regular.getInt("price"));
        assertEquals("Driver", regular.getString("by"));
        assertTrue(after, !after.contains("\"Send\"") && after.contains("\"500\""));
    }

    @Test
    public void noStationWithin30kmShowsTheNoStationsState() throws InterruptedException {
        // Out in the western desert, far from every station.
        gpsFix(33.0, 40.5);
        start();
        host.click("Continue guest");
        screen();
        openFuelFinder();
        String finder = waitFor("\"No stations\"");
        assertTrue(finder, finder.contains("\"No stations\"") && !finder.contains("Station\""));
    }
}
