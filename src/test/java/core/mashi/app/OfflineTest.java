package core.mashi.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComposeCalls;
import unnamed.ComposeNode;

/** Offline map packs from the app's start: the list, a download with progress to complete, delete. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTest extends AppTestBase {

    private static String text(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    // From the app's start as a guest, the map's offline maps button.
    private String openOffline() throws InterruptedException {
        openMap(true);
        host.click(text(R.string.map_offline));
        return screen();
    }

    // The pack's column: the node around its name that holds its buttons.
    private ComposeNode pack(String name) {
        ComposeNode node = host.findNode(name);
        while (node.children.size() < 2) {
            node = node.parent;
        }
        return node;
    }

    private static String print(ComposeNode node) {
        StringBuilder out = new StringBuilder();
        print(node, out);
        return out.toString();
    }

    private static void print(ComposeNode node, StringBuilder out) {
        if (node.text != null) out.append('"').append(node.text).append("\"\n");
        for (ComposeNode child : node.children) print(child, out);
    }

    private void clickInPack(String name, String label) {
        ComposeNode node = pack(name).find(label);
        assertTrue("no " + label + " for " + name + ":\n" + host.printTree(), node != null);
        while (node.onClick == null) node = node.parent;
        ComposeCalls.call0(node.onClick);
        screen();
    }

    // Main-looper time passes (the MapLibre stand-in downloads a zoom level per 100 ms).
    private String after(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return screen();
    }

    // The regions the MapLibre stand-in stores, as {"pack":..,"part":..} metadata.
    private int storedRegions(String packId) throws Exception {
        File db = new File(RuntimeEnvironment.getApplication().getFilesDir(), "maplibre-offline.json");
        if (!db.exists()) return 0;
        org.json.JSONArray regions = new JSONObject(new String(Files.readAllBytes(db.toPath()), StandardCharsets.UTF_8)).getJSONArray("regions");
        int n = 0;
        for (int i = 0; i < regions.length(); i++) {
            String metadata = new String(java.util.Base64.getDecoder().decode(regions.getJSONObject(i).getString("metadata")), StandardCharsets.UTF_8);
            if (new JSONObject(metadata).getString("pack").equals(packId)) n++;
        }
        return n;
    }

    @Test
    public void downloadAPackWithProgressAndDeleteIt() throws Exception {
        String list = openOffline();
        // The 19 packs, each offered for download.
        for (String name : new String[] {"Iraq overview", "Baghdad", "Basra", "Erbil", "Anbar", "Muthanna"}) {
            assertTrue(list, list.contains("\"" + name + "\""));
        }
        assertEquals(list, 19, list.split("\"" + text(R.string.offline_download) + "\"", -1).length - 1);
        clickInPack("Basra", text(R.string.offline_download));
        String started = after(250);
        String basra = print(pack("Basra"));
        assertTrue(started, basra.contains("Downloading ") && !basra.contains("Downloading 100%"));
        String done = after(5000);
        basra = print(pack("Basra"));
        assertTrue(done, basra.contains("Downloaded, ") && !basra.contains("\"" + text(R.string.offline_download) + "\""));
        // Basra's pack has two parts: the governorate and the city at higher zoom.
        assertEquals(2, storedRegions("IQ-BA"));
        clickInPack("Basra", text(R.string.delete));
        String deleted = after(100);
        basra = print(pack("Basra"));
        assertTrue(deleted, basra.contains("\"" + text(R.string.offline_download) + "\"") && !basra.contains("Downloaded"));
        assertEquals(0, storedRegions("IQ-BA"));
    }

    @Test
    public void thePackWhereTheCarIsIsFetchedWithAutomaticMaps() throws Exception {
        grantLocationPermission();
        openMap(true);
        after(1000);
        // A fix in Erbil city: the smallest pack holding it is Erbil's, which automatic maps fetch.
        simulateFix(36.19, 44.01, 0f, 0f);
        after(300);
        host.click(text(R.string.map_offline));
        String list = after(5000);
        String erbil = print(pack("Erbil"));
        assertTrue(list, erbil.contains("Downloaded, "));
        assertTrue(storedRegions("IQ-AR") > 0);
        assertFalse(print(pack("Baghdad")).contains("Downloaded"));
    }
}
