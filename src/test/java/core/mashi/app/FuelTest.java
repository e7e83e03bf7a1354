package core.mashi.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeCalls;
import unnamed.ComposeNode;

/** The fuel finder near the current fix, a station's details, a price report and a fuel status report. */
@RunWith(RobolectricTestRunner.class)
public class FuelTest extends AppTestBase {
    private static final String EMAIL = "driver@example.com";

    private String text(int id) {
        return activity.getString(id);
    }

    // The map's fuel button (ActionDispatcher kind 8: Screen.Fuel, then load the stations).
    private String openFuelFinder() {
        host.click("Fuel finder");
        return screen();
    }

    private JSONObject superPrice(int station) throws Exception {
        return server.station(station).getJSONObject("prices").getJSONObject("super");
    }

    // Clicks the first node showing `label` that comes after the node showing `after` (a price
    // row's own "Report price").
    private void clickAfter(String after, String label) {
        List<ComposeNode> nodes = new ArrayList<>();
        flatten(host.getRootNode(), nodes);
        int i = 0;
        while (!after.equals(nodes.get(i).text)) i++;
        while (!label.equals(nodes.get(i).text) && !label.equals(nodes.get(i).contentDescription)) i++;
        ComposeNode target = nodes.get(i);
        while (target.onClick == null) target = target.parent;
        ComposeCalls.call0(target.onClick);
        screen();
    }

    // Types into the price field (its value also shows as the row's price, so it is found as the field).
    private void typePrice(String value) {
        List<ComposeNode> nodes = new ArrayList<>();
        flatten(host.getRootNode(), nodes);
        for (ComposeNode node : nodes) {
            if (node.onValueChange != null) {
                ComposeCalls.call1(node.onValueChange, value);
                screen();
                return;
            }
        }
        throw new AssertionError("no text field:\n" + screen());
    }

    // The screen once the text is gone: a sheet or editor closes when the server's answer is back.
    private String waitUntilGone(String text) throws InterruptedException {
        String tree = screen();
        for (int i = 0; i < 100 && tree.contains(text); i++) {
            Thread.sleep(50);
            tree = screen();
        }
        return tree;
    }

    private static void flatten(ComposeNode node, List<ComposeNode> out) {
        out.add(node);
        for (ComposeNode child : node.children) flatten(child, out);
    }

    @Test
    public void signedInDriverFindsStationsOpensOneAndReportsAPrice() throws Exception {
        signUp(EMAIL, "Driver", true);
        gpsFix(33.3070, 44.3910, 0f, 0f);
        String map = openMap(false);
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

        host.click("Al-Mansour Station");
        String details = screen();
        assertTrue(details, details.contains("\"Oil Products Distribution Company · +9647701000002\""));
        assertTrue(details, details.contains("\"Premium\"") && details.contains("\"650\"") && details.contains("\"Super\"")
                && details.contains("\"1000\"") && details.contains("\"Diesel\""));
        // Kerosene, sold without a price reported yet: the official one (the stand-in's 150).
        assertTrue(details, details.contains("\"Kerosene\"") && details.contains("\"Official price 150\""));

        // The super price editor starts at the shown price and steps by 25; the driver then types
        // the price seen at the pump.
        clickAfter("Super", "Report price");
        assertTrue(screen(), screen().contains("[input \"1000\"]"));
        host.click("+");
        assertTrue(screen(), screen().contains("[input \"1025\"]"));
        host.click("\u2212");
        host.click("\u2212");
        assertTrue(screen(), screen().contains("[input \"975\"]"));
        typePrice("1250");
        host.click("Send");
        for (int i = 0; i < 100 && superPrice(2).getInt("price") != 1250; i++) {
            Thread.sleep(50);
        }
        String after = waitUntilGone("\"Send\"");

        JSONObject reported = superPrice(2);
        assertEquals(1250, reported.getInt("price"));
        assertEquals("Driver", reported.getString("by"));
        assertTrue(after, !after.contains("\"Send\"") && after.contains("\"Super\"") && after.contains("\"1250\""));
        // 1250 against the official 1000.
        assertTrue(after, after.contains("\"250 over\""));
    }

    @Test
    public void aPriceOutOfRangeCannotBeSent() throws Exception {
        gpsFix(33.3070, 44.3910, 0f, 0f);
        openMap(true);
        openFuelFinder();
        waitFor("\"Al-Rasheed Station\"");
        host.click("Al-Rasheed Station");
        screen();
        host.click("Report price");
        typePrice("3100");
        String editor = screen();
        try {
            host.click("Send");
            throw new AssertionError("Send took 3100:\n" + editor);
        } catch (IllegalStateException refused) {
            assertTrue(refused.getMessage(), refused.getMessage().contains("disabled"));
        }
        assertEquals(450, server.station(1).getJSONObject("prices").getJSONObject("regular").getInt("price"));
    }

    @Test
    public void driversFuelStatusReportShowsOnTheStation() throws Exception {
        signUp(EMAIL, "Driver", true);
        gpsFix(33.3070, 44.3910, 0f, 0f);
        openMap(false);
        openFuelFinder();
        waitFor("\"Al-Rasheed Station\"");
        host.click("Al-Rasheed Station");
        assertTrue(screen(), screen().contains("\"" + text(R.string.fuel_unknown) + "\""));

        // "Update status" opens the report sheet over the map with this station's fuel form.
        host.click(text(R.string.update_status));
        String sheet = waitFor("\"" + text(R.string.fuel_closed) + "\"");
        assertTrue(sheet, sheet.contains("\"" + text(R.string.fuel_open) + "\"") && sheet.contains("\"" + text(R.string.queue_1) + "\"")
                && sheet.contains("\"" + text(R.string.fuels_available) + "\""));
        host.click(text(R.string.queue_1));
        host.click("Regular");
        host.click("Diesel");
        host.click("Send");
        for (int i = 0; i < 100 && server.station(1).optJSONObject("fuel") == null; i++) {
            Thread.sleep(50);
        }
        JSONObject status = server.station(1).getJSONObject("fuel");
        assertEquals(1, status.getInt("open"));
        assertEquals(1, status.getInt("queue"));
        assertEquals("[\"regular\",\"diesel\"]", status.getJSONArray("fuels").toString());
        String map = waitUntilGone("\"" + text(R.string.fuels_available) + "\"");
        assertTrue(map, !map.contains("\"" + text(R.string.fuels_available) + "\""));

        // The finder and the station's details show the report.
        String reported = text(R.string.fuel_open) + " · " + text(R.string.queue_1);
        openFuelFinder();
        String finder = waitFor("\"" + reported + " · ");
        int rasheed = finder.indexOf("\"Al-Rasheed Station\"");
        assertTrue(finder, rasheed >= 0 && finder.indexOf("\"" + reported + " · ") > rasheed
                && finder.indexOf("\"" + reported + " · ") < finder.indexOf("\"Al-Mansour Station\""));
        host.click("Al-Rasheed Station");
        String details = screen();
        int line = details.indexOf("\"" + reported + "\"");
        assertTrue(details, line >= 0 && details.indexOf("\"Regular\"", line) > line && !details.contains(text(R.string.fuel_unknown)));
    }

    @Test
    public void noStationWithin30kmShowsTheNoStationsState() throws InterruptedException {
        // Out in the western desert, far from every station.
        gpsFix(33.0, 40.5, 0f, 0f);
        openMap(true);
        openFuelFinder();
        String none = "\"" + text(R.string.no_stations) + "\"";
        String finder = waitFor(none);
        assertTrue(finder, finder.contains(none) && !finder.contains("Station\""));
    }
}
