package core.mashi.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MapViewModel;

/** The app's news on the map, marked read once opened, and the sponsored card of a trip. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementsTest extends AppTestBase {

    // How many announcements the stand-in counts unread for the account.
    private int unread(String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "announcements?lang=en").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getInt("unread");
        }
    }

    private String text(int id) {
        return activity.getString(id);
    }

    @Test
    public void newsShowsOnTheMapAndOpeningItMarksItRead() throws Exception {
        String lina = signUp("lina@example.com", "Lina", false);
        pastOnboarding();
        String map = signIn("lina@example.com", "secret123", "\"Fuel prices\"");
        assertTrue(map, map.contains("\"Report traffic and earn points.\"\n  \"Welcome to Mashi\""));
        assertTrue(map, map.contains("\"You can now update fuel prices at stations.\"\n  \"Fuel prices\""));
        assertEquals(2, unread(lina));

        host.click("Fuel prices");
        for (int i = 0; i < 100 && unread(lina) != 0; i++) {
            Thread.sleep(50);
            screen();
        }
        assertEquals(0, unread(lina));

        // After a restart the read news does not come again.
        ((EaseApp) activity.getApplication()).getScope().clear();
        launch();
        waitFor("desc=\"map\"");
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            assertTrue(screen(), !screen().contains("\"Fuel prices\"") && !screen().contains("\"Welcome to Mashi\""));
        }
    }

    private void fixAt(double lat, double lng) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        simulateFix(lat, lng, 0f, 0f);
        screen();
    }

    @Test
    public void aSponsoredCardOnATripCountsItsViewAndItsClickOpensTheSite() throws Exception {
        grantLocationPermission();
        openMap(true);
        // A trip from Baghdad's centre to Al-Mutanabbi Street.
        fixAt(33.3152, 44.3661);
        routeSheet("Mutanabbi", "Al-Mutanabbi Street");
        host.click("Start");
        screen();

        // The first ad may come two minutes into a trip (the app's clock is the wall clock, so the
        // trip's start is moved back instead), once the car is 4 km from where the trip started:
        // south of Baghdad Mall, whose ad covers 5 km around it.
        MapViewModel model = mapViewModel();
        model.setLastAdAt(model.getLastAdAt() - 120000L);
        fixAt(33.2750, 44.3700);
        String card = waitFor("\"Weekend offers in every shop.\"");
        assertTrue(card, card.contains("\"" + text(R.string.sponsored) + " · Baghdad Mall\""));
        for (int i = 0; i < 100 && server.adCounts(2)[0] == 0; i++) {
            Thread.sleep(50);
            screen();
        }
        assertEquals(1, server.adCounts(2)[0]);

        host.click(text(R.string.open_site));
        for (int i = 0; i < 100 && server.adCounts(2)[1] == 0; i++) {
            Thread.sleep(50);
            screen();
        }
        assertEquals(1, server.adCounts(2)[1]);
        Intent site = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://site.example/mall", String.valueOf(site.getData()));
        assertTrue(screen(), !screen().contains("Weekend offers"));
    }
}
