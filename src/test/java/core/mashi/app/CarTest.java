/*
 * Drives the car app service end to end under Robolectric. bind() resolves the service from the
 * manifest and binds it as a host would, and installHost registers a host package with a signing
 * certificate. onAppCreate checks the caller against the allowlist before any session exists. The
 * signed-in tests go through signedInCarInBaghdad, which signs up on the phone, then binds, then
 * sends a fix, and they poll car() until the printed template holds the expected text. Phone and
 * car share one view model, so actions taken on the phone show up in the car's template.
 */
package core.mashi.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.os.Looper;
import android.util.Log;

import androidx.car.app.CarAppBinder;
import androidx.car.app.model.MessageTemplate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.List;

import core.mashi.app.car.MashiCarService;
import unnamed.MapViewModel;
import unnamed.NavigationHomeScreen;

/** Android Auto: a car host binds the car service from the manifest, is checked against the allowlist, and gets templates. */
@RunWith(RobolectricTestRunner.class)
public class CarTest extends AppTestBase {

    /** Binds the car app service the manifest declares for the car host action, as a host does. */
    @SuppressWarnings("unchecked")
    private CarAppBinder bind() throws Exception {
        Intent intent = new Intent("androidx.car.app.CarAppService").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(intent, 0);
        // Exactly one service must answer the action in this package, since the next line takes
        // the first match.
        assertEquals(1, found.size());
        // The class is loaded from the resolved manifest entry rather than named directly, so the
        // test fails if the manifest stops declaring it.
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(found.get(0).serviceInfo.name);
        Service service = Robolectric.buildService(type, intent).create().get();
        return (CarAppBinder) service.onBind(intent);
    }

    private void installHost(String packageName, String certificate) {
        PackageInfo host = new PackageInfo();
        host.packageName = packageName;
        // The certificate string becomes the package's signature; unknownHostIsRefused keeps the
        // real certificate and changes only the package name, so the refusal there comes from the
        // name.
        host.signatures = new Signature[] {new Signature(certificate)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(host);
    }

    @Test
    public void allowedHostGetsSignInMessage() throws Exception {
        installHost(CarAppBinder.HOST_PACKAGE, CarAppBinder.HOST_CERTIFICATE);
        CarAppBinder binder = bind();
        binder.onAppCreate(CarAppBinder.HOST_PACKAGE, new Intent());
        // Work posted by onAppCreate runs only when the main looper is idled, and getTemplate
        // depends on it.
        shadowOf(Looper.getMainLooper()).idle();
        MessageTemplate template = (MessageTemplate) binder.getTemplate();
        assertEquals("Sign in on your phone to continue", template.getMessage().toString());
        assertEquals("Mashi", template.getTitle().toString());
        assertEquals("Retry", template.getActions().get(0).getTitle().toString());
    }

    @Test
    public void unknownHostIsRefused() throws Exception {
        installHost("com.example.fakehost", CarAppBinder.HOST_CERTIFICATE);
        CarAppBinder binder = bind();
        try {
            binder.onAppCreate("com.example.fakehost", new Intent());
            fail("an unlisted host was accepted");
        } catch (SecurityException expected) {
            // The refusal message must name the refused package.
            assertTrue(expected.getMessage(), expected.getMessage().contains("com.example.fakehost"));
        }
        // A refused host leaves no session behind.
        assertNull(binder.getSession());
    }

    @Test
    public void anAllowlistEntryWithoutACommaRefusesEveryHost() throws Exception {
        installHost(CarAppBinder.HOST_PACKAGE, CarAppBinder.HOST_CERTIFICATE);
        Application app = RuntimeEnvironment.getApplication();
        Resources real = app.getResources();
        // The release allowlist, then an entry that lost its comma.
        Resources resources = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public String[] getStringArray(int id) {
                String[] entries = super.getStringArray(id);
                // Only the allowlist array is swapped: its first release entry is kept, then the
                // bare host package with no comma. Every other resource id passes through
                // unchanged.
                return id == R.array.hosts_allowlist_sample ? new String[] {entries[0], CarAppBinder.HOST_PACKAGE} : entries;
            }
        };
        ContextWrapper context = new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return resources;
            }

            @Override
            public Context getApplicationContext() {
                // Returning the wrapper itself means code that reaches for the application context
                // still sees the overridden resources.
                return this;
            }
        };
        // The service is built directly rather than with Robolectric.buildService so that the
        // wrapper can become its base context.
        Service service = new MashiCarService();
        // attachBaseContext is protected on ContextWrapper, so it is reached by reflection.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(service, context);
        CarAppBinder binder = (CarAppBinder) service.onBind(new Intent("androidx.car.app.CarAppService"));
        try {
            binder.onAppCreate(CarAppBinder.HOST_PACKAGE, new Intent());
            fail("a host was accepted under a malformed allowlist");
        } catch (SecurityException expected) {
            assertNull(binder.getSession());
        }
        // The real host is installed with the right certificate and is still refused. The one
        // malformed entry must also be logged as an error under the CarApp tag, quoted exactly.
        assertTrue(ShadowLog.getLogsForTag("CarApp").stream().anyMatch(log -> log.type == Log.ERROR
                && log.msg.equals("Invalid allowed host entry: '" + CarAppBinder.HOST_PACKAGE + "'")));
    }

    // Signs up on the phone with the mailed code, as AccountsTest does, and waits for the map.
    private void signUpOnPhone() throws InterruptedException {
        pastOnboarding();
        host.click("Create account");
        screen();
        host.input("Nickname", "Layla Driver");
        host.input("Driver phone", "0770 123 4567");
        host.input("Email", "layla@example.com");
        host.input("Password", "secret123");
        Application app = RuntimeEnvironment.getApplication();
        host.click(app.getString(R.string.agree_terms, app.getString(R.string.terms), app.getString(R.string.privacy)));
        host.click(app.getString(R.string.send_code));
        waitFor(app.getString(R.string.verify_create_account));
        host.input(app.getString(R.string.code), server.lastCode("layla@example.com"));
        host.click(app.getString(R.string.verify_create_account));
        // The map's content description shows that sign-up finished and the phone is on the map.
        waitFor("desc=\"map\"");
    }

    // The template the host holds once what the app posts to the main looper (and HTTP replies) settle.
    private String car(CarAppBinder binder, String text) throws InterruptedException {
        String shown = "";
        // This allows at most 100 rounds with a 50 ms sleep each, about five seconds. If the text
        // never appears, the last print is returned, so the caller's assertion message shows what
        // the host held.
        for (int i = 0; i < 100 && !shown.contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // A fresh template is requested each round before it is printed.
            binder.getTemplate();
            shown = binder.printTemplate();
            if (!shown.contains(text)) Thread.sleep(50);
        }
        return shown;
    }

    // A driver signed up on the phone, the car host bound, and a GPS fix in central Baghdad through
    // Android's LocationManager.
    private CarAppBinder signedInCarInBaghdad() throws Exception {
        grantLocationPermission();
        signUpOnPhone();
        installHost(CarAppBinder.HOST_PACKAGE, CarAppBinder.HOST_CERTIFICATE);
        CarAppBinder binder = bind();
        binder.onAppCreate(CarAppBinder.HOST_PACKAGE, new Intent());
        // The fix is at a standstill, with bearing and speed both zero.
        simulateFix(33.3152, 44.3661, 0f, 0f);
        return binder;
    }

    @Test
    public void signedInDriverGetsNavigationWithVoiceAndEnd() throws Exception {
        CarAppBinder binder = signedInCarInBaghdad();
        String idle = car(binder, "[g_volume]");
        System.out.println(idle);
        // The idle car screen must be a NavigationTemplate whose actions read search, megaphone,
        // volume in that order.
        assertTrue(idle, idle.startsWith("NavigationTemplate") && idle.contains("[g_search] [g_megaphone] [g_volume]"));

        // This is the same view model the phone drives, so state changed in the car can be read
        // here.
        MapViewModel model = ((NavigationHomeScreen) binder.getScreen()).appState.mapViewModel();
        binder.click("g_volume");
        // Clicking volume mutes the voice, and the icon turns to g_mute.
        assertTrue(car(binder, "[g_mute]"), !model.isVoiceEnabled());

        // On the phone (the same view model): search Karbala, open its route sheet and press Start.
        routeSheet("Karbala", "Karbala Governorate");
        waitFor("Route 9");
        host.click("Start");
        String guiding = car(binder, "[End]");
        System.out.println(guiding);
        // Once guidance starts, End takes search's place after the mute icon, and a destination
        // line appears.
        assertTrue(guiding, guiding.contains("[g_megaphone] [g_mute] [End]") && guiding.contains("destination "));
        binder.click("End");
        String ended = car(binder, "[g_search]");
        // Ending in the car clears the navigation info in the shared view model.
        assertNull(model.getNavInfo());
        assertTrue(ended, ended.contains("[g_search] [g_megaphone] [g_mute]"));
    }

    @Test
    public void theNextStepShowsOnceTheCurrentOneIsNear() throws Exception {
        CarAppBinder binder = signedInCarInBaghdad();
        car(binder, "[g_volume]");
        // Up Al-Sadoun Street to Tahrir Square, where the route turns left onto Al-Rasheed Street.
        routeSheet("Mutanabbi", "Al-Mutanabbi Street");
        host.click("Start");
        car(binder, "[End]");
        String far = driveTowardsTahrir(binder, 0.3);
        // At 30% of the way to Tahrir Square only the current turn shows; at 95% the following
        // step appears as "then".
        assertTrue(far, far.contains("step \"Turn left") && !far.contains("then"));
        String near = driveTowardsTahrir(binder, 0.95);
        assertTrue(near, near.contains("step \"Turn left") && near.contains("then \"Arrive at your destination\""));
    }

    // A fix a second after the last, the fraction of the way from Baghdad's centre to Tahrir Square.
    private String driveTowardsTahrir(CarAppBinder binder, double fraction) throws InterruptedException {
        // One second of looper time passes before each fix so that successive fixes are a second
        // apart.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The offsets 0.0134 and 0.0299 span the centre (33.3152, 44.3661) to Tahrir Square
        // (33.3286, 44.3960). For example, fraction 0.95 gives about 33.3279, 44.3945, heading 61°
        // at 15 m/s.
        simulateFix(33.3152 + 0.0134 * fraction, 44.3661 + 0.0299 * fraction, 61f, 15f);
        return car(binder, "step \"Turn left");
    }
}
