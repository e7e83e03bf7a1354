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
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComposeHost;
import unnamed.FuelComposables;
import unnamed.LocalStore;
import unnamed.MapActions;
import unnamed.MapViewModel;
import unnamed.ReportType;
import unnamed.ScreenActionDispatcher;
import unnamed.StateFactory;
import unnamed.n31;

/** Job 8: a traffic report filed from the map reaches the backend with the fix and its bearing. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest extends AppTestBase {

    // A moving GPS fix (heading east at 12 m/s) through Android's LocationManager.
    private void gpsFix(double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setBearing(90.0f);
        fix.setSpeed(12.0f);
        fix.setAccuracy(5.0f);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private String start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        host = (ComposeHost) content.getChildAt(0);
        screen();
        host.click("Start");
        return screen();
    }

    // The map screen has no control that opens the report sheet (its "Report" button is in no
    // layout), so the sheet's own handlers are run: the jam tile (MapActions kind 4), then the
    // severity picker (ScreenActionDispatcher kind 17) with the chosen row.
    private void fileJam(int severityRow) {
        MapViewModel viewModel = new ViewModelProvider(activity).get(MapViewModel.class);
        n31 selected = (n31) StateFactory.mutableStateOf(null, null);
        ReportType jam = (ReportType) ((List<?>) FuelComposables.reportTypes).get(0);
        new MapActions(jam, viewModel, selected).run();
        assertEquals("jam", selected.getValue());
        new ScreenActionDispatcher(viewModel, 17).invoke(severityRow);
    }

    @Test
    public void signedInDriverReportsAJamWithLocationAndBearing() throws Exception {
        post("auth/code", new JSONObject().put("email", "driver@example.com"));
        JSONObject signUp = post("auth/signup", new JSONObject().put("email", "driver@example.com").put("password", "secret123")
                .put("code", server.lastCode("driver@example.com")).put("nickname", "Driver").put("phone", "07701234567"));
        assertTrue(signUp.toString(), signUp.optBoolean("ok"));
        new LocalStore(RuntimeEnvironment.getApplication()).saveSession(signUp.getString("token"), signUp.getJSONObject("user").toString());

        gpsFix(33.3070, 44.3910);
        start();
        String map = waitFor("desc=\"map\"");
        assertTrue(map, map.contains("desc=\"map\""));

        fileJam(1);
        for (int i = 0; i < 100 && server.reports().isEmpty(); i++) {
            Thread.sleep(50);
            screen();
        }
        assertEquals(server.reports().toString(), 1, server.reports().size());
        JSONObject report = server.reports().get(0);
        assertEquals("jam", report.getString("type"));
        assertEquals(33.3070, report.getDouble("lat"), 1e-6);
        assertEquals(44.3910, report.getDouble("lng"), 1e-6);
        assertEquals(90, report.getInt("bearing"));
        assertEquals(2, report.getInt("value"));
    }

    @Test
    public void guestIsSentToSignInAndNothingIsFiled() throws Exception {
        gpsFix(33.3070, 44.3910);
        start();
        host.click("Continue guest");
        String map = waitFor("desc=\"map\"");
        assertTrue(map, map.contains("desc=\"map\""));

        fileJam(0);
        String after = screen();
        assertTrue(after, !after.contains("desc=\"map\"") && after.contains("Continue guest"));
        assertTrue(server.reports().isEmpty());
    }
}
