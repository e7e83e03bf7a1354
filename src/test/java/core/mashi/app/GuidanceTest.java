package core.mashi.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import core.mashi.app.nav.NavService;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTextToSpeech;

import unnamed.LocalStore;
import unnamed.MapViewModel;

/**
 * Guidance from the app's start: a route to Al-Mutanabbi Street (Al-Sadoun Street, then left onto
 * Al-Rasheed Street) is started from the route sheet and driven with GPS fixes through Android's
 * LocationManager.
 */
@RunWith(RobolectricTestRunner.class)
public class GuidanceTest extends AppTestBase {
    // The route's corners: Baghdad's centre, Tahrir Square, Al-Mutanabbi Street.
    private static final double[][] ROUTE = {{33.3152, 44.3661}, {33.3286, 44.3960}, {33.3394, 44.3875}};

    private TextToSpeech tts;

    @Before
    public void phone() {
        Application app = RuntimeEnvironment.getApplication();
        grantLocationPermission();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The phone's speech engine speaks English; the driver keeps the phone's own voice (no voice pack).
        ShadowTextToSpeech.addLanguageAvailability(Locale.UK);
        new LocalStore(app).getSharedPreferences().edit().putBoolean("voice_auto", true).apply();
    }

    // A fix a second after the last one, a fraction of the way along a leg of the route, driving at 15 m/s.
    private void drive(int leg, double fraction) {
        double[] a = ROUTE[leg];
        double[] b = ROUTE[leg + 1];
        double bearing = Math.toDegrees(Math.atan2((b[1] - a[1]) * Math.cos(Math.toRadians(a[0])), b[0] - a[0]));
        fixAt(a[0] + (b[0] - a[0]) * fraction, a[1] + (b[1] - a[1]) * fraction, (float) ((bearing + 360.0) % 360.0), 15f);
    }

    private void fixAt(double lat, double lng, float bearing, float speed) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        simulateFix(lat, lng, bearing, speed);
        screen();
    }

    private void startRoute() throws InterruptedException {
        startRoute(null);
    }

    // From the app's start as a guest: search the street, open its route sheet, choose a route (the
    // fastest unless named) and press Start.
    private void startRoute(String choice) throws InterruptedException {
        openMap(true);
        fixAt(ROUTE[0][0], ROUTE[0][1], 0f, 0f);
        String sheet = routeSheet("Mutanabbi", "Al-Mutanabbi Street");
        assertTrue(sheet, sheet.contains("Al-Sadoun Street, Al-Rasheed Street"));
        if (choice != null) {
            host.click(choice);
        }
        host.click("Start");
        // The phone's speech engine reports it is ready.
        tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    }

    // The navigation service as Android starts it from the app's request.
    private ServiceController<NavService> navService() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(started);
        assertEquals(NavService.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(NavService.class, started).create().startCommand(0, 1);
    }

    private String notificationText() {
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification shown = shadowOf(manager).getNotification(7);
        return shown == null ? null : String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    private List<String> spoken() {
        // Each prompt is spoken in turn; the queue moves on once the engine is done.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        return shadowOf(tts).getSpokenTextList();
    }

    private void assertSaid(String prompt) {
        List<String> said = spoken();
        assertTrue(said.toString(), said.contains(prompt));
    }

    // Another driver reports on the road while this trip runs: halfway along Al-Sadoun Street.
    private void reportedHalfwayAlongTheFirstLeg(String type) throws Exception {
        String other = signUp("other@example.com", "Other", false);
        post("reports", other, new JSONObject().put("type", type)
                .put("lat", (ROUTE[0][0] + ROUTE[1][0]) / 2).put("lng", (ROUTE[0][1] + ROUTE[1][1]) / 2));
    }

    // A fix on the first leg that fetches the area around the trip, as the car does at most every 30 s.
    private void driveAndFetchTheTripsArea(double fraction) throws InterruptedException {
        long fetched = mapViewModel().getMapDataFetchedAt();
        drive(0, fraction);
        for (int i = 0; i < 100 && mapViewModel().getMapDataFetchedAt() == fetched; i++) {
            Thread.sleep(50);
            screen();
        }
    }

    @Test
    public void aStartedRouteIsSpokenAndShownUntilArrival() throws Exception {
        startRoute();
        ServiceController<NavService> service = navService();
        // The screen stays on while navigating.
        assertTrue(activity.findViewById(android.R.id.content).getKeepScreenOn());
        Notification foreground = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Navigating", foreground.extras.getCharSequence(Notification.EXTRA_TITLE));
        reportedHalfwayAlongTheFirstLeg("checkpoint");

        driveAndFetchTheTripsArea(0.02);
        assertTrue(notificationText(), notificationText().startsWith("3.1 km · Turn left onto \u2068Al-Rasheed Street\u2069 · Arrive at "));
        assertSaid("Head out on Al-Sadoun Street");
        drive(0, 0.3);
        String checkpoint = RuntimeEnvironment.getApplication().getString(R.string.type_checkpoint);
        assertSaid(checkpoint + " in 650 metres");
        drive(0, 0.75);
        assertTrue(notificationText(), notificationText().startsWith("800 m · Turn left onto"));
        assertSaid("In 800 metres, Turn left onto Al-Rasheed Street");
        drive(0, 0.995);
        assertSaid("Turn left onto Al-Rasheed Street");
        drive(1, 0.3);
        assertTrue(notificationText(), notificationText().startsWith("1 km · Arrive at your destination · Arrive at "));
        drive(1, 1.0);
        assertTrue(notificationText(), notificationText().startsWith("Arrive at your destination · Arrive at "));
        spoken();
        assertEquals("Arrive at your destination", shadowOf(tts).getLastSpokenText());

        // Ten seconds after arriving the trip ends: the service is stopped and its notification goes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        screen();
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(NavService.class.getName(), stopped.getComponent().getClassName());
        service.destroy();
        assertNull(notificationText());
        assertFalse(activity.findViewById(android.R.id.content).getKeepScreenOn());
    }

    @Test
    public void aReportOnTheRouteDelaysTheArrivalByItsKindsDelay() throws Exception {
        startRoute();
        driveAndFetchTheTripsArea(0.02);
        drive(0, 0.03);
        int before = mapViewModel().getNavState().delay;
        reportedHalfwayAlongTheFirstLeg("accident");
        // Thirty seconds on (the app's clock is the wall clock, so the last fetch is moved back instead).
        MapViewModel model = mapViewModel();
        model.setMapDataFetchedAt(model.getMapDataFetchedAt() - 30000L);
        driveAndFetchTheTripsArea(0.04);
        drive(0, 0.06);
        // The stand-in's config gives an accident 300 s.
        assertEquals(before + 300, mapViewModel().getNavState().delay);
    }

    @Test
    public void leavingTheRouteReroutes() throws Exception {
        startRoute();
        navService();
        drive(0, 0.3);
        assertTrue(notificationText(), notificationText().startsWith("2.2 km · Turn left onto \u2068Al-Rasheed Street\u2069"));
        // Three fixes in a row off the route, heading south away from it: a new route is asked from
        // there, and the next fix is guided along it (back to Al-Sadoun Street).
        fixAt(33.3170, 44.3751, 180f, 12f);
        fixAt(33.3150, 44.3751, 180f, 12f);
        fixAt(33.3130, 44.3751, 180f, 12f);
        for (int i = 0; i < 100 && mapViewModel().getRoutes().get(0).points.get(0).lat != 33.3130; i++) {
            Thread.sleep(50);
            screen();
        }
        fixAt(33.3130, 44.3751, 180f, 12f);
        assertTrue(notificationText(), notificationText().startsWith("850 m · Turn sharp right onto \u2068Al-Sadoun Street\u2069"));
    }

    @Test
    public void theChosenAlternativeIsTheOneGuided() throws Exception {
        startRoute("Abu Nuwas Street, Al-Kindi Street · 11 min · 7.4 km");
        navService();
        fixAt(ROUTE[0][0], ROUTE[0][1], 0f, 0f);
        // The alternative leaves by 14th of Ramadan Street and turns onto Al-Kindi Street.
        assertTrue(notificationText(), notificationText().startsWith("800 m · Turn left onto \u2068Al-Kindi Street\u2069"));
    }

    @Test
    public void speedingInAZoneSoundsTheSpeedAlertOnce() throws Exception {
        startRoute();
        // Al-Rasheed Street is a 50 km/h zone; the zones around are loaded from the stand-in as the car
        // moves (54 km/h is not yet speeding).
        for (int i = 0; i < 100 && mapViewModel().getSpeedLimit() == null; i++) {
            drive(1, 0.2 + i * 0.001);
            Thread.sleep(50);
        }
        // 16 m/s is 58 km/h, more than 4 km/h over the limit.
        SoundPool sounds = mapViewModel().getVoice().soundPool;
        fixAt(ROUTE[1][0] + (ROUTE[2][0] - ROUTE[1][0]) * 0.4, ROUTE[1][1] + (ROUTE[2][1] - ROUTE[1][1]) * 0.4, 327f, 16f);
        String map = screen();
        assertTrue(map, map.contains("desc=\"58 km/h / 50\""));
        assertEquals(1, shadowOf(sounds).getResourcePlaybacks(R.raw.er_speed).size());
        // Still too fast further on: the same limit is not warned about again.
        fixAt(ROUTE[1][0] + (ROUTE[2][0] - ROUTE[1][0]) * 0.5, ROUTE[1][1] + (ROUTE[2][1] - ROUTE[1][1]) * 0.5, 327f, 16f);
        assertEquals(1, shadowOf(sounds).getResourcePlaybacks(R.raw.er_speed).size());
    }
}
