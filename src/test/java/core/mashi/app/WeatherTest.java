package core.mashi.app;

import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LocalStore;

/** The weather screen, opened from the map, shows the stand-in's reading near the driver. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest extends AppTestBase {

    @Test
    public void weatherScreenShowsTheReadingNearTheDriver() throws Exception {
        gpsFix(33.3070, 44.3910, 0f, 0f);
        openMap(true);
        host.click("Weather");
        String weather = waitFor("\"31°\"");
        // A second refresh may still be loading beside the reading; its progress shows until it answers.
        for (int i = 0; i < 100 && weather.contains("progress"); i++) {
            Thread.sleep(50);
            weather = screen();
        }
        assertTrue(weather, weather.contains("\"Weather\"\n\"Baghdad\"\n\"31°\"\n\"Clear\"\n\"Low 22° · High 38°\""));
        assertTrue(weather, !weather.contains("Last updated") && !weather.contains("progress"));
    }

    @Test
    public void anOldReadingIsShownAsStale() throws Exception {
        // Sulaymaniyah's station last reported five hours ago.
        gpsFix(35.5650, 45.4330, 0f, 0f);
        openMap(true);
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
        gpsFix(33.3070, 44.3910, 0f, 0f);
        openMap(true);
        host.click("Weather");
        String failed = waitFor("\"Retry\"");
        assertTrue(failed, failed.contains("\"" + activity.getString(R.string.err_offline) + "\"\n[click]\n  \"Retry\"") && !failed.contains("°"));

        store.setBaseUrl(server.baseUrl());
        host.click("Retry");
        String weather = waitFor("\"31°\"");
        assertTrue(weather, weather.contains("\"Baghdad\"\n\"31°\"") && !weather.contains("\"Retry\""));
    }
}
