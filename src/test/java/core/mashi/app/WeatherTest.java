package core.mashi.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComposeHost;
import unnamed.LocalStore;

/** Job 15: the weather screen, opened from the map, shows the stand-in's reading near the driver. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest extends AppTestBase {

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

    // From the app's start as a guest, to the map.
    private void startAsGuest() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        host = (ComposeHost) content.getChildAt(0);
        screen();
        host.click("Start");
        screen();
        host.click("Continue guest");
        waitFor("desc=\"map\"");
    }

    @Test
    public void weatherScreenShowsTheReadingNearTheDriver() throws Exception {
        gpsFix(33.3070, 44.3910);
        startAsGuest();
        host.click("Weather");
        String weather = waitFor("\"31°\"");
        assertTrue(weather, weather.contains("\"Weather\"\n\"Baghdad\"\n\"31°\"\n\"Clear\"\n\"Low 22° · High 38°\""));
        assertTrue(weather, !weather.contains("Last updated") && !weather.contains("progress"));
    }

    @Test
    public void anOldReadingIsShownAsStale() throws Exception {
        // Sulaymaniyah's station last reported five hours ago.
        gpsFix(35.5650, 45.4330);
        startAsGuest();
        host.click("Weather");
        String weather = waitFor("\"18°\"");
        assertTrue(weather, weather.contains("\"Sulaymaniyah\"\n\"18°\"\n\"Rain\"\n\"Low 10° · High 22°\"\n\"Last updated 5 h 0 min ago\""));
    }

    @Test
    public void aFailedRequestShowsTheErrorAndRetryLoadsTheReading() throws Exception {
        // The app's server is out of reach from the start: its address leads nowhere.
        LocalStore store = new LocalStore(RuntimeEnvironment.getApplication());
        try (ServerSocket socket = new ServerSocket(0)) {
            store.setBaseUrl("http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
        gpsFix(33.3070, 44.3910);
        startAsGuest();
        host.click("Weather");
        String failed = waitFor("\"Retry\"");
        assertTrue(failed, failed.contains("\"" + activity.getString(R.string.err_offline) + "\"\n[click]\n  \"Retry\"") && !failed.contains("°"));

        store.setBaseUrl(server.baseUrl());
        host.click("Retry");
        String weather = waitFor("\"31°\"");
        assertTrue(weather, weather.contains("\"Baghdad\"\n\"31°\"") && !weather.contains("\"Retry\""));
    }
}
