/*
 * Runs the account flows end to end through the real app. Each test starts it via AppTestBase,
 * acts on the ComposeHost by visible label and polls the printed screen tree until the awaited
 * text shows. It then checks the tree together with what the test server or the local preferences
 * hold. The helpers stack: text resolves a string resource, shown quotes it as a text node prints,
 * await polls with a predicate, and accountScreen waits for the view model to go idle before it
 * opens the account screen.
 */
package core.mashi.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.Predicate;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComposeHost;
import unnamed.LocalStore;
import unnamed.MapViewModel;

/** Jobs 3 and 10 from the app's start: sign up, sign in and out, password reset, presence, settings, delete account. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest extends AppTestBase {
    /**
     * Label clicked to switch the language; the settings test then expects "ar" stored and this
     * same label on the selected chip.
     */
    private static final String ARABIC = "\u0627\u0644\u0639\u0631\u0628\u064a\u0629";
    /**
     * The map's content description as printed; finding it means the map screen shows.
     */
    private static final String MAP = "desc=\"map\"";

    // The requests run on the view model's scope; the screen is read until it shows what is awaited.
    private String await(Predicate<String> shown) throws InterruptedException {
        String tree = screen();
        // At most 100 reads 50 ms apart, about five seconds; if the predicate never holds, the
        // last tree is returned and the caller's assertion fails with it as its message.
        for (int i = 0; i < 100 && !shown.test(tree); i++) {
            Thread.sleep(50);
            tree = screen();
        }
        return tree;
    }

    // In the activity's language once it shows.
    private String text(int id, Object... args) {
        // The arguments fill the string's format slots, as agree_terms takes the terms and privacy
        // texts; before launch there is no activity, so the application's resources answer.
        return (activity != null ? activity : RuntimeEnvironment.getApplication()).getString(id, args);
    }

    private String shown(int id) {
        // Quoted as the tree prints a text node, so a match needs the whole label and not just a
        // part of longer text.
        return "\"" + text(id) + "\"";
    }

    private void fillSignUp(String email, String password) {
        // Create account and the four field labels are given as English literals, so this only
        // works while the app shows English.
        host.click("Create account");
        screen();
        host.input("Nickname", "Layla Driver");
        host.input("Driver phone", "0770 123 4567");
        host.input("Email", email);
        host.input("Password", password);
        host.click(text(R.string.agree_terms, text(R.string.terms), text(R.string.privacy)));
    }

    // The account screen, from the map's account button. Sign-in shows the map, then loads the
    // account; the app turns actions away until that is done.
    private String accountScreen() throws InterruptedException {
        MapViewModel model = mapViewModel();
        // Reads the view model directly rather than the tree; isBusy turning false is the sign the
        // account has loaded.
        await(t -> !model.isBusy());
        host.click(text(R.string.account));
        return await(t -> t.contains(shown(R.string.settings)));
    }

    @Test
    public void signUpWithMailedCodeSignOutAndSignInAgain() throws Exception {
        pastOnboarding();
        fillSignUp("layla@example.com", "secret123");
        host.click(text(R.string.send_code));
        await(t -> t.contains(text(R.string.verify_create_account)));
        // The code is read straight from the server's record for the address.
        String code = server.lastCode("layla@example.com");
        assertNotNull(code);
        host.input(text(R.string.code), code);
        host.click(text(R.string.verify_create_account));
        String map = await(t -> t.contains(MAP));
        assertNotNull(server.accountId("layla@example.com"));
        // The account id proves the server created the account; the missing email field shows the
        // form closed.
        assertTrue(map, map.contains(MAP) && !map.contains("desc=\"Email\""));

        accountScreen();
        // clickLast takes the last node with this text and climbs to the nearest clickable
        // ancestor.
        clickLast(text(R.string.sign_out));
        String welcome = await(t -> t.contains(shown(R.string.forgot_password)));
        assertTrue(welcome, welcome.contains("desc=\"Email\"") && !welcome.contains(MAP));
        // A guest first; the account screen's sign-in leads back to the form.
        host.click(text(R.string.continue_guest));
        String guest = accountScreen();
        assertTrue(guest, guest.contains(shown(R.string.guest_mode)) && !guest.contains(shown(R.string.sign_out)));
        clickLast(text(R.string.sign_in));
        assertTrue(signIn("layla@example.com", "secret123", MAP).contains(MAP));
        String account = accountScreen();
        assertTrue(account, account.contains("\"Layla Driver\"") && account.contains(shown(R.string.sign_out))
                && !account.contains(shown(R.string.guest_mode)));
    }

    @Test
    public void shortPasswordShowsTheRuleAndSendsNoCode() {
        pastOnboarding();
        fillSignUp("layla@example.com", "short");
        host.click(text(R.string.send_code));
        // Read at once without polling: the expected error comes from the form's own check.
        String form = screen();
        assertTrue(form, form.contains(text(R.string.err_weak_password)));
        assertNull(server.lastCode("layla@example.com"));
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndEmptyEmailTheFormsOwn() throws Exception {
        // Made from another phone, so this device has no session and starts at the sign-in form.
        signUp("layla@example.com", "Layla Driver", false);
        pastOnboarding();
        String refused = signIn("layla@example.com", "wrong-pass", shown(R.string.err_bad_credentials));
        assertTrue(refused, refused.contains(shown(R.string.err_bad_credentials)) && !refused.contains(MAP));
        String empty = signIn("", "secret123", shown(R.string.err_invalid_email));
        // A fixed pause before reading again gives a late response time to show, so the check that
        // the map is absent is not made too early.
        Thread.sleep(300);
        empty = screen();
        assertTrue(empty, empty.contains(shown(R.string.err_invalid_email)) && !empty.contains(MAP));
    }

    @Test
    public void forgotPasswordResetsWithTheMailedCodeThenSignsInWithTheNewOne() throws Exception {
        signUp("layla@example.com", "Layla Driver", false);
        pastOnboarding();
        host.click(text(R.string.forgot_password));
        host.input(text(R.string.email), "layla@example.com");
        clickLast(text(R.string.send_code));
        // The reset button marks the code step; the mailed code and new password go into its
        // fields next.
        String codeStep = await(t -> t.contains(shown(R.string.reset_btn)));
        assertTrue(codeStep, codeStep.contains(text(R.string.code_sent, "")));
        host.input(text(R.string.code), server.lastCode("layla@example.com"));
        host.input(text(R.string.new_password), "newsecret9");
        clickLast(text(R.string.reset_btn));
        assertTrue(await(t -> t.contains(MAP)).contains(MAP));

        accountScreen();
        clickLast(text(R.string.sign_out));
        await(t -> t.contains(shown(R.string.forgot_password)));
        String old = signIn("layla@example.com", "secret123", shown(R.string.err_bad_credentials));
        assertTrue(old, old.contains(shown(R.string.err_bad_credentials)));
        assertTrue(signIn("layla@example.com", "newsecret9", MAP).contains(MAP));
    }

    @Test
    public void showOnMapUploadsTheLocationToTheServer() throws Exception {
        grantLocationPermission();
        // The GPS provider is enabled so the simulated fixes reach the app's location listeners.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        signUp("layla@example.com", "Layla Driver", false);
        pastOnboarding();
        signIn("layla@example.com", "secret123", MAP);
        simulateFix(33.3152, 44.3661, 0f, 0f);
        String account = accountScreen();
        // The presence switch starts off, and the server has no location for the account yet.
        assertTrue(account, account.contains("[toggle off]\n  image=g_car\n  \"Show on map\""));
        assertNull(server.presenceOf("layla@example.com"));

        host.click(text(R.string.show_on_map));
        String on = await(t -> t.contains("[toggle on]\n  image=g_car"));
        // The upload runs off the main thread after the toggle, so the server is polled for up to
        // about five seconds.
        for (int i = 0; i < 100 && server.presenceOf("layla@example.com") == null; i++) Thread.sleep(50);
        double[] seen = server.presenceOf("layla@example.com");
        assertNotNull(on, seen);
        // Only the first three entries are compared, each within 1e-6: the fix's latitude and
        // longitude, then 5.0.
        assertArrayEquals(new double[] {33.3152, 44.3661, 5.0}, new double[] {seen[0], seen[1], seen[2]}, 1e-6);
        assertTrue(server.user("layla@example.com").getBoolean("show_on_map"));
    }

    @Test
    public void themeCameraAlertsAndLanguageAreKept() throws Exception {
        signUp("layla@example.com", "Layla Driver", false);
        pastOnboarding();
        signIn("layla@example.com", "secret123", MAP);
        accountScreen();
        host.click(text(R.string.theme_dark));
        host.click(text(R.string.camera_alerts));
        // Arabic recreates the activity right to left; the account screen stays open.
        host.click(ARABIC);
        // Idling the main looper lets the recreation finish; attach then takes the new activity
        // and its host.
        shadowOf(Looper.getMainLooper()).idle();
        attach();
        String account = await(t -> t.contains(shown(R.string.settings)));
        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.getResources().getConfiguration().getLayoutDirection());
        // A selected chip prints as toggle on; the camera alerts switch, clicked once, now prints
        // off.
        assertTrue(account, account.contains("[toggle on] [click]\n  \"" + ARABIC + "\"")
                && account.contains("[toggle on] [click]\n  " + shown(R.string.theme_dark))
                && account.contains("[toggle off]\n  image=g_speed_cam\n  " + shown(R.string.camera_alerts)));
        SharedPreferences prefs = new LocalStore(RuntimeEnvironment.getApplication()).getSharedPreferences();
        assertEquals("ar", prefs.getString("lang", null));
        assertEquals("dark", prefs.getString("theme", null));
        // The default true makes a missing key fail, so only a stored false passes.
        assertFalse(prefs.getBoolean("cams", true));
        // The language reaches the server in the background, so it is polled for up to about five
        // seconds.
        for (int i = 0; i < 100 && !server.user("layla@example.com").getString("lang").equals("ar"); i++) Thread.sleep(50);
        assertEquals("ar", server.user("layla@example.com").getString("lang"));
    }

    @Test
    public void deleteAccountWithThePasswordThenSignInIsRefused() throws Exception {
        signUp("layla@example.com", "Layla Driver", false);
        pastOnboarding();
        signIn("layla@example.com", "secret123", MAP);
        accountScreen();
        clickLast(text(R.string.delete_account));
        host.input(text(R.string.password), "not-my-password");
        host.click(text(R.string.delete_account_confirm));
        // The dialog's button shares its text with the account screen's entry, so the last match
        // is clicked.
        clickLast(text(R.string.delete_account));
        String refused = await(t -> t.contains(shown(R.string.err_bad_password)));
        assertTrue(refused, refused.contains(shown(R.string.err_bad_password)));
        assertNotNull(server.accountId("layla@example.com"));

        // The confirm box is not clicked again; the first tick is expected to stay set.
        host.input(text(R.string.password), "secret123");
        clickLast(text(R.string.delete_account));
        String welcome = await(t -> t.contains(shown(R.string.forgot_password)));
        // A missing account id means the server deleted the account; welcome serves only as the
        // failure message.
        assertNull(welcome, server.accountId("layla@example.com"));
        String after = signIn("layla@example.com", "secret123", shown(R.string.err_bad_credentials));
        assertTrue(after, after.contains(shown(R.string.err_bad_credentials)) && !after.contains(MAP));
    }

    @Test
    public void incompleteProfileOpensTheFormAndSavingCompletesIt() throws Exception {
        // An account the server holds without a nickname or phone answers profile_required.
        post("auth/code", new JSONObject().put("email", "omar@example.com").put("purpose", "signup"));
        // Signs up through the API with only email, password and code, leaving nickname and phone
        // unset.
        post("auth/signup", new JSONObject().put("email", "omar@example.com").put("password", "secret123")
                .put("code", server.lastCode("omar@example.com")));
        pastOnboarding();
        String form = signIn("omar@example.com", "secret123", shown(R.string.profile_complete));
        assertTrue(form, form.contains(shown(R.string.profile_complete)) && !form.contains(MAP));
        // A two-letter nickname and an 0710 number: the form's rules, which the server keeps too.
        host.input(text(R.string.nickname), "Zi");
        host.input(text(R.string.driver_phone), "0710 765 4321");
        // Save is disabled (with a progress) while the account still loads.
        await(t -> !t.contains("progress=indeterminate"));
        host.click(text(R.string.save));
        String map = await(t -> t.contains(MAP));
        JSONObject user = server.user("omar@example.com");
        // The phone typed with spaces is stored as eleven digits, and saving clears
        // profile_required.
        assertTrue(map + user, map.contains(MAP) && user.getString("nickname").equals("Zi")
                && user.getString("phone").equals("07107654321") && !user.getBoolean("profile_required"));
    }
}
