/*
 * Drives guidance along a fixed three-point route with simulated fixes, and checks the backend's
 * trip shares, the share chooser, the parked-car card and the SOS screen. Permissions are granted
 * before each test, before any map opens. fixAt moves main-looper time forward one second before
 * each fix, so successive fixes are spaced in time; drive derives each fix's position and bearing
 * from the ROUTE legs. sharedText reads what the activity started and awaitTrip polls what the
 * server recorded.
 */
package core.mashi.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LocalStore;
import unnamed.TripStop;

/** The trip around guidance: sharing the ETA, the parked car after arriving, and SOS. */
@RunWith(RobolectricTestRunner.class)
public class TripTest extends AppTestBase {
    // The route's corners: Baghdad's centre, Tahrir Square, Al-Mutanabbi Street.
    private static final double[][] ROUTE = {{33.3152, 44.3661}, {33.3286, 44.3960}, {33.3394, 44.3875}};

    @Before
    public void grantLocation() {
        Application app = RuntimeEnvironment.getApplication();
        grantLocationPermission();
        // Granted on the application's shadow before each test, so every test opens the map with
        // both permissions already held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    private void fixAt(double lat, double lng, float bearing, float speed) {
        // Runs any main-looper work due within that second, so each fix arrives one simulated
        // second after the one before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        simulateFix(lat, lng, bearing, speed);
        screen();
    }

    // A fix a fraction of the way along a leg of the route, driving at 15 m/s.
    private void drive(int leg, double fraction) {
        double[] a = ROUTE[leg];
        double[] b = ROUTE[leg + 1];
        // The bearing is atan2 of the east offset (longitude difference scaled by the cosine of
        // latitude) over the north offset, in degrees clockwise from north. On leg 0: 0.0299·cos
        // 33.3152° ≈ 0.0250 east and 0.0134 north give about 61.8°.
        double bearing = Math.toDegrees(Math.atan2((b[1] - a[1]) * Math.cos(Math.toRadians(a[0])), b[0] - a[0]));
        // Linear interpolation between the corners (0.5 is the midpoint, 1.0 is corner b); adding
        // 360 and taking the modulus maps a negative bearing such as leg 1's −33.3° to 326.7°.
        fixAt(a[0] + (b[0] - a[0]) * fraction, a[1] + (b[1] - a[1]) * fraction, (float) ((bearing + 360.0) % 360.0), 15f);
    }

    // From the app's start to the map, standing at the route's start.
    private void openMapAtRouteStart(boolean guest) throws InterruptedException {
        openMap(guest);
        // Stands still at the route's start, with bearing and speed both zero.
        fixAt(ROUTE[0][0], ROUTE[0][1], 0f, 0f);
    }

    // Search the street, open its route sheet and press Start.
    private void startRoute() throws InterruptedException {
        routeSheet("Mutanabbi", "Al-Mutanabbi Street");
        host.click("Start");
        screen();
    }

    // What the app asked Android to share (the chooser's text).
    private String sharedText() {
        // Each call takes the next started activity off Robolectric's queue, so a second call sees
        // only later starts.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text is on the inner intent that the chooser wraps.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    private JSONObject awaitTrip(String status) throws Exception {
        // Polls for up to about 5 s (100 × 50 ms), looking only at the first trip.
        for (int i = 0; i < 100; i++) {
            if (!server.trips().isEmpty() && status.equals(server.trips().get(0).getString("status"))) break;
            Thread.sleep(50);
            screen();
        }
        // Returns the first trip even when its status never matched, so the caller's assertion
        // shows the status that was actually seen.
        return server.trips().get(0);
    }

    @Test
    public void anEtaShareReachesTheServerAndIsStopped() throws Exception {
        signUp("driver@example.com", "Driver", true);
        openMapAtRouteStart(false);
        startRoute();
        drive(0, 0.1);

        // Share the arrival time from the guidance panel: the server opens a trip share and its link goes to the share sheet.
        host.click("Share arrival time");
        JSONObject trip = awaitTrip("active");
        assertEquals("Al-Mutanabbi Street", trip.getString("dest_name"));
        String text = sharedText();
        // The message names the destination, gives the arrival time, and ends with the share URL
        // from the server.
        assertTrue(text, text.startsWith("I am heading to Al-Mutanabbi Street, arriving at ") && text.endsWith(": " + trip.getString("url")));

        // Stop the share: the server marks the trip stopped.
        waitFor("Stop sharing");
        host.click("Stop sharing");
        assertEquals("stopped", awaitTrip("stopped").getString("status"));
    }

    @Test
    public void aShareLeftStoppedFromAnEarlierRunIsEndedAtStart() throws Exception {
        String token = signUp("driver@example.com", "Driver", true);
        // A share the app stopped while offline: the server still has it active.
        JSONObject share = post("trips", token, new JSONObject().put("lat", ROUTE[0][0]).put("lng", ROUTE[0][1])
                .put("dest_lat", ROUTE[2][0]).put("dest_lng", ROUTE[2][1]).put("dest_name", "Al-Mutanabbi Street").put("eta", 0));
        // A local record marks the share stopped, with the code and secret the server issued;
        // opening the map is expected to end it on the server.
        new LocalStore(RuntimeEnvironment.getApplication()).saveTripRecords(
                List.of(new TripStop(share.getString("code"), share.getString("secret"), "stopped")));
        openMapAtRouteStart(false);
        assertEquals("stopped", awaitTrip("stopped").getString("status"));
    }

    @Test
    public void aGuestSharingTheEtaIsSentToSignInAndNothingIsShared() throws Exception {
        openMapAtRouteStart(true);
        startRoute();
        drive(0, 0.1);
        host.click("Share arrival time");
        String welcome = screen();
        // A guest lands on the welcome screen, no trip is posted and no chooser is started.
        assertTrue(welcome, welcome.contains("\"Continue as guest\""));
        assertTrue(server.trips().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void arrivingParksTheCarToWalkBackToOrClear() throws Exception {
        openMapAtRouteStart(true);
        startRoute();
        // Mid leg 0, then mid leg 1, then the route's last corner.
        drive(0, 0.5);
        drive(1, 0.5);
        drive(1, 1.0);
        // Ten seconds after arriving, guidance ends and the parked car shows where the trip ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        String card = screen();
        assertTrue(card, card.contains("\"Your car\"") && card.contains("\"Parked 1 min ago · 10 m\""));

        host.click("Walk there");
        Intent walk = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, walk.getAction());
        // The walking destination is the final corner, ROUTE[2], written with six decimals.
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=33.339400,44.387500&travelmode=walking", walk.getDataString());

        host.click("Clear");
        String map = screen();
        assertFalse(map, map.contains("\"Your car\""));
        // Clearing also removes the parked car from local storage, not only from the screen.
        assertNull(new LocalStore(RuntimeEnvironment.getApplication()).getParkedCar());
    }

    @Test
    public void sosShowsWhereIAmAndSharesIt() throws Exception {
        openMapAtRouteStart(true);
        host.click("SOS");
        String sos = screen();
        // The screen shows the position with five decimals, while the shared link at the share
        // step uses six.
        assertTrue(sos, sos.contains("\"Emergency numbers\"") && sos.contains("33.31520, 44.36610"));
        host.click("Share location");
        assertEquals("I need help. My location: https://maps.google.com/?q=33.315200,44.366100", sharedText());
    }

    @Test
    public void sosShowsTheNumbersInArabicDigitsAndDialsThePolice() throws Exception {
        // commit() writes synchronously, so the Arabic setting is stored before the app starts.
        new LocalStore(RuntimeEnvironment.getApplication()).getSharedPreferences().edit().putString("lang", "ar").commit();
        openMapAtRouteStart(true);
        host.click(activity.getString(R.string.map_sos));
        String sos = screen();
        // Unified 911, police 104, ambulance 122, civil defence 115.
        assertTrue(sos, sos.contains("\u0669\u0661\u0661") && sos.contains("\u0661\u0660\u0664") && sos.contains("\u0661\u0662\u0662")
                && sos.contains("\u0661\u0661\u0665"));
        host.click(activity.getString(R.string.sos_police));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI keeps ASCII digits even though the screen shows Arabic-Indic ones.
        assertEquals("tel:104", dial.getDataString());
    }
}
