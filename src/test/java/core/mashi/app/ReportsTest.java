package core.mashi.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.robolectric.RobolectricTestRunner;

import unnamed.RouteOverlay;

/** Reports filed from the map's report sheet reach the backend with the fix and its bearing, and show on the map. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest extends AppTestBase {
    private RouteOverlay overlay;

    private void onTheMap() throws Exception {
        String map = waitFor("desc=\"map\"");
        assertTrue(map, map.contains("desc=\"map\""));
        overlay = mapOverlay();
        // The map view is not in the view tree; give it a phone screen's size as its layout would.
        overlay.mapView.layout(0, 0, 1080, 1920);
        screen();
    }

    // A report kind's name on its tile (its type_<kind> string).
    private String typeLabel(String type) {
        return activity.getString(activity.getResources().getIdentifier("type_" + type, "string", activity.getPackageName()));
    }

    // Picks a report type's tile in the map's report sheet, then the choice in its picker (if it has one).
    private void report(String tile, String choice) throws InterruptedException {
        int before = server.reports().size();
        host.click("Report");
        host.click(tile);
        if (choice != null) host.click(choice);
        // Until the server holds it and the app has its answer (the sheet's choices stay disabled till then).
        for (int i = 0; i < 100 && (server.reports().size() == before || mapViewModel().isBusy()); i++) {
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

    @Test
    public void aJamAndACheckpointWaitAreReportedWithLocationAndBearingAndShownOnTheMap() throws Exception {
        signUp("driver@example.com", "Driver", true);
        gpsFix(33.3070, 44.3910, 90.0f, 12.0f);
        openMap(false);
        onTheMap();

        report("Traffic jam", "Heavy");
        assertEquals(server.reports().toString(), 1, server.reports().size());
        JSONObject jam = server.reports().get(0);
        assertEquals("jam", jam.getString("type"));
        assertEquals(33.3070, jam.getDouble("lat"), 1e-6);
        assertEquals(44.3910, jam.getDouble("lng"), 1e-6);
        assertEquals(90, jam.getInt("bearing"));
        assertEquals(2, jam.getInt("value"));
        report("Checkpoint", "15");
        assertEquals("checkpoint", lastReport().getString("type"));
        assertEquals(15, lastReport().getInt("extra"));
        assertEquals(90, lastReport().getInt("bearing"));
        assertEquals(List.of("jam", "checkpoint"), reportsOnTheMap());
    }

    @Test
    public void hazardsAndWeatherAreReportedAndShownOnTheMap() throws Exception {
        signUp("driver@example.com", "Driver", true);
        gpsFix(33.3070, 44.3910, 90.0f, 12.0f);
        openMap(false);
        onTheMap();

        for (String hazard : new String[] {"pothole", "object", "stalled", "works"}) {
            report("Hazard", typeLabel(hazard));
            assertEquals(hazard, lastReport().getString("type"));
            assertEquals(90, lastReport().getInt("bearing"));
        }
        for (String weather : new String[] {"flood", "dust"}) {
            report("Bad weather", typeLabel(weather));
            assertEquals(weather, lastReport().getString("type"));
        }
        assertEquals(6, server.reports().size());
        assertEquals(List.of("pothole", "object", "stalled", "works", "flood", "dust"), reportsOnTheMap());
    }

    @Test
    public void accidentPoliceAndClosedRoadAreReportedByTheirTiles() throws Exception {
        signUp("driver@example.com", "Driver", true);
        gpsFix(33.3070, 44.3910, 90.0f, 12.0f);
        openMap(false);
        onTheMap();

        for (String tile : new String[] {"Accident", "Police", "Road closed"}) {
            report(tile, null);
        }
        assertEquals(List.of("accident", "police", "closed"), reportsOnTheMap());
        assertEquals(33.3070, lastReport().getDouble("lat"), 1e-6);
        assertEquals(90, lastReport().getInt("bearing"));
    }

    @Test
    public void guestIsSentToSignInAndNothingIsFiled() throws Exception {
        gpsFix(33.3070, 44.3910, 90.0f, 12.0f);
        openMap(true);
        onTheMap();

        host.click("Report");
        host.click("Traffic jam");
        host.click("Moderate");
        String after = screen();
        assertTrue(after, !after.contains("desc=\"map\"") && after.contains("Continue as guest"));
        assertTrue(server.reports().isEmpty());
    }
}
