package core.mashi.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import backend.BackendServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LocalStore;

/** Searching a place from the map and planning a route to it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTestBase {

    @Before
    public void startBackend() {
        server = BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new LocalStore(app).setBaseUrl(server.baseUrl());
        grantLocationPermission();
    }

    // Background work (HTTP on the IO dispatcher) ends on the main looper; wait for it to settle.
    private String screen(String waitFor) {
        String tree = "";
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            host.settle();
            tree = host.printTree();
            if (waitFor == null || tree.contains(waitFor)) {
                return tree;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return tree;
    }

    // From the app's start as a guest to the search screen, by the map's search button.
    private String openSearch() throws InterruptedException {
        String map = openMap(true);
        assertTrue(map, map.contains("desc=\"map\""));
        host.click("Search places");
        return screen(null);
    }

    @Test
    public void searchAPlaceAndPlanARouteToIt() throws InterruptedException {
        String search = openSearch();
        assertTrue(search, search.contains("Search places"));
        // A location fix in central Baghdad, through Android's LocationManager.
        simulateFix(33.3152, 44.3661, 0f, 0f);
        host.input("Search places", "Karbala");
        String results = screen("Imam Husayn Shrine");
        assertTrue(results, results.contains("\"Karbala\"") && results.contains("Imam Husayn Shrine"));
        host.click("Karbala Governorate");
        // The route sheet: the place, the road graph's routes (the fastest by Route 9) and Start.
        String route = screen("Route 9");
        assertTrue(route, route.contains("\"Karbala\"") && route.contains("\"Route 9 ") && route.contains("\"Start\""));
        // System back drops the planned route; on the bare map it is the activity's own again.
        activity.onBackPressed();
        String map = screen();
        assertTrue(map, map.contains("desc=\"map\"") && !map.contains("\"Start\""));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withTheServerDownASearchAnswersFromTheEncryptedCache() throws Exception {
        openSearch();
        simulateFix(33.3152, 44.3661, 0f, 0f);
        host.input("Search places", "Karbala");
        screen("Imam Husayn Shrine");
        // The results are kept on the device, encrypted.
        File cache = new File(RuntimeEnvironment.getApplication().getNoBackupFilesDir(), "search-cache.enc");
        for (int i = 0; i < 100 && !cache.exists(); i++) Thread.sleep(50);
        String stored = new String(Files.readAllBytes(cache.toPath()), StandardCharsets.UTF_8);
        assertTrue(stored, stored.startsWith("v1.") && !stored.contains("Karbala"));
        // The server can't be reached; the app starts again (its models gone) and searches the same place.
        server.stop();
        ((EaseApp) activity.getApplication()).getScope().clear();
        launch();
        screen("desc=\"map\"");
        // The new model reads the cache file off the main thread; a search before that finds nothing offline.
        for (int i = 0; i < 100 && !mapViewModel().getOfflineSearch().loaded; i++) Thread.sleep(50);
        host.click("Search places");
        screen(null);
        host.input("Search places", "Karbala");
        String offline = screen(text(R.string.offline_saved));
        assertTrue(offline, offline.contains(text(R.string.offline_saved)) && offline.contains("Imam Husayn Shrine"));
    }

    @Test
    public void savedHomeAndFavouriteShowOnTheSearchScreenAndTheFavouriteIsDeleted() throws Exception {
        // A signed-in driver (home and work are kept on the server).
        signUp("sara@example.com", "Sara", false);
        pastOnboarding();
        signIn("sara@example.com", "secret123", "desc=\"map\"");
        simulateFix(33.3152, 44.3661, 0f, 0f);
        host.click("Search places");
        screen(null);
        host.input("Search places", "Karbala");
        screen("Karbala Governorate");
        host.click("Karbala Governorate");
        screen(text(R.string.save_as));
        host.click(text(R.string.home));
        host.click(text(R.string.favourite));
        for (int i = 0; i < 100 && server.places("sara@example.com").isEmpty(); i++) Thread.sleep(50);
        // Back on the search screen with nothing typed: home, the favourites and the recent destinations hold the place.
        host.click("Search places");
        host.input("Search places", "");
        String saved = screen(text(R.string.favourites));
        // The server's answer to the home save reaches the screen after the server has the place.
        for (int i = 0; i < 100 && count(saved, "\"Karbala\"") < 3; i++) {
            Thread.sleep(50);
            saved = screen(null);
        }
        assertTrue(saved, saved.contains("\"" + text(R.string.favourites) + "\"") && count(saved, "\"Karbala\"") == 3);
        host.click(text(R.string.delete));
        String deleted = screen(null);
        assertTrue(deleted, !deleted.contains("\"" + text(R.string.favourites) + "\"") && count(deleted, "\"Karbala\"") == 2);
    }

    private static int count(String text, String part) {
        int n = 0;
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1)) n++;
        return n;
    }

    private String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void aQueryWithNoMatchShowsNoResults() throws InterruptedException {
        openSearch();
        host.input("Search places", "Zzqx");
        String none = screen("No results for");
        assertTrue(none, none.contains("No results for Zzqx"));
    }
}
