package core.mashi.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComposeHost;
import unnamed.LocalStore;
import unnamed.RouteOverlay;
import unnamed.rr;

/** Job 8: reports filed from the map's report sheet reach the backend with the fix and its bearing, and show on the map. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest extends AppTestBase {
    private RouteOverlay overlay;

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

    private void signUp() throws Exception {
        post("auth/code", new JSONObject().put("email", "driver@example.com"));
        JSONObject signUp = post("auth/signup", new JSONObject().put("email", "driver@example.com").put("password", "secret123")
                .put("code", server.lastCode("driver@example.com")).put("nickname", "Driver").put("phone", "07701234567"));
        assertTrue(signUp.toString(), signUp.optBoolean("ok"));
        new LocalStore(RuntimeEnvironment.getApplication()).saveSession(signUp.getString("token"), signUp.getJSONObject("user").toString());
    }

    private String start() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        host = (ComposeHost) content.getChildAt(0);
        screen();
        host.click("Start");
        return screen();
    }

    private void onTheMap() throws Exception {
        String map = waitFor("desc=\"map\"");
        assertTrue(map, map.contains("desc=\"map\""));
        overlay = findOverlay(field(rr.class, "root").get(host.getComposer()));
        // The map view is not in the view tree; give it a phone screen's size as its layout would.
        overlay.mapView.layout(0, 0, 1080, 1920);
        screen();
    }

    // Picks a report type's tile in the map's report sheet, then the choice in its picker (if it has one).
    private void report(String tile, String choice) throws InterruptedException {
        int before = server.reports().size();
        host.click("Report");
        host.click(tile);
        if (choice != null) host.click(choice);
        for (int i = 0; i < 100 && server.reports().size() == before; i++) {
            Thread.sleep(50);
            screen();
        }
        host.click("Close");
    }

    private JSONObject lastReport() {
        List<JSONObject> reports = server.reports();
        return reports.get(reports.size() - 1);
    }

    // The report markers in the map's "er" source after the map's data is refreshed (the camera moved).
    private List<String> reportsOnTheMap() throws Exception {
        host.click("Zoom in");
        List<String> types = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            screen();
            types.clear();
            for (Feature f : ((GeoJsonSource) overlay.style.h("er")).data.features()) {
                if ("r".equals(f.getStringProperty("src"))) types.add(f.getStringProperty("type"));
            }
            if (types.size() == server.reports().size()) break;
        }
        return types;
    }

    // The map screen keeps its RouteOverlay in the composition; find it among the composer's remembered slots.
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

    @Test
    public void aJamAndACheckpointWaitAreReportedWithLocationAndBearingAndShownOnTheMap() throws Exception {
        signUp();
        gpsFix(33.3070, 44.3910);
        start();
        onTheMap();

        report("Type jam", "Sev 2");
        assertEquals(server.reports().toString(), 1, server.reports().size());
        JSONObject jam = server.reports().get(0);
        assertEquals("jam", jam.getString("type"));
        assertEquals(33.3070, jam.getDouble("lat"), 1e-6);
        assertEquals(44.3910, jam.getDouble("lng"), 1e-6);
        assertEquals(90, jam.getInt("bearing"));
        assertEquals(2, jam.getInt("value"));
        report("Type checkpoint", "15");
        assertEquals("checkpoint", lastReport().getString("type"));
        assertEquals(15, lastReport().getInt("extra"));
        assertEquals(90, lastReport().getInt("bearing"));
        assertEquals(List.of("jam", "checkpoint"), reportsOnTheMap());
    }

    @Test
    public void hazardsAndWeatherAreReportedAndShownOnTheMap() throws Exception {
        signUp();
        gpsFix(33.3070, 44.3910);
        start();
        onTheMap();

        for (String hazard : new String[] {"pothole", "object", "stalled", "works"}) {
            report("Layer hazard", hazard);
            assertEquals(hazard, lastReport().getString("type"));
            assertEquals(90, lastReport().getInt("bearing"));
        }
        for (String weather : new String[] {"flood", "dust"}) {
            report("Layer weather", weather);
            assertEquals(weather, lastReport().getString("type"));
        }
        assertEquals(6, server.reports().size());
        assertEquals(List.of("pothole", "object", "stalled", "works", "flood", "dust"), reportsOnTheMap());
    }

    @Test
    public void accidentPoliceAndClosedRoadAreReportedByTheirTiles() throws Exception {
        signUp();
        gpsFix(33.3070, 44.3910);
        start();
        onTheMap();

        for (String tile : new String[] {"Type accident", "Type police", "Type closed"}) {
            report(tile, null);
        }
        assertEquals(List.of("accident", "police", "closed"), reportsOnTheMap());
        assertEquals(33.3070, lastReport().getDouble("lat"), 1e-6);
        assertEquals(90, lastReport().getInt("bearing"));
    }

    @Test
    public void guestIsSentToSignInAndNothingIsFiled() throws Exception {
        gpsFix(33.3070, 44.3910);
        start();
        host.click("Continue guest");
        onTheMap();

        host.click("Report");
        host.click("Type jam");
        host.click("Sev 1");
        String after = screen();
        assertTrue(after, !after.contains("desc=\"map\"") && after.contains("Continue guest"));
        assertTrue(server.reports().isEmpty());
    }
}
