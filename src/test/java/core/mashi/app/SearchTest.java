package core.mashi.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComposeHost;
import unnamed.LocalStore;
import unnamed.MapViewModel;
import unnamed.Screen;

/** Searching a place from the map and planning a route to it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTestBase {

    @Before
    public void startBackend() {
        server = BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new LocalStore(app).setBaseUrl(server.baseUrl());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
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

    // From the app's start as a guest to the search screen. The map screen offers no search control;
    // the app opens Screen.Search as its car screen's search action (ScreenCallback kind 1) does.
    private String openSearch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        host = (ComposeHost) content.getChildAt(0);
        screen(null);
        host.click("Start");
        screen(null);
        host.click("Continue guest");
        String map = screen("desc=\"map\"");
        assertTrue(map, map.contains("desc=\"map\""));
        model().openScreen(Screen.Search);
        return screen(null);
    }

    private MapViewModel model() {
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ((EaseApp) activity.getApplication()).stateHolder.getValue();
        return new ViewModelProvider(activity, factory).get(MapViewModel.class);
    }

    private void fixAt(double lat, double lng) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(fix);
    }

    @Test
    public void searchAPlaceAndPlanARouteToIt() {
        String search = openSearch();
        assertTrue(search, search.contains("Search places"));
        // A location fix in central Baghdad, through Android's LocationManager.
        fixAt(33.3152, 44.3661);
        host.input("Search places", "Karbala");
        String results = screen("Imam Husayn Shrine");
        assertTrue(results, results.contains("\"Karbala\"") && results.contains("Imam Husayn Shrine"));
        host.click("Karbala Governorate");
        // The route sheet: the place, the road graph's routes (the fastest by Route 9) and Start.
        String route = screen("Route 9");
        assertTrue(route, route.contains("\"Karbala\"") && route.contains("\"Route 9 ") && route.contains("\"Start\""));
    }

    @Test
    public void aQueryWithNoMatchShowsNoResults() {
        openSearch();
        host.input("Search places", "Zzqx");
        String none = screen("No results for");
        assertTrue(none, none.contains("No results for Zzqx"));
    }
}
