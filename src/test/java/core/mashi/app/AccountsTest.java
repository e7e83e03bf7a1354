package core.mashi.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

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

/** Accounts from the sign-in screen: create an account with the mailed code, and a refused form. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest extends AppTestBase {

    private String authScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        host = (ComposeHost) content.getChildAt(0);
        screen();
        host.click("Start");
        return screen();
    }

    // The requests run on the view model's scope; the screen is read until it shows what is awaited.
    private String await(java.util.function.Predicate<String> shown) throws InterruptedException {
        String tree = screen();
        for (int i = 0; i < 100 && !shown.test(tree); i++) {
            Thread.sleep(50);
            tree = screen();
        }
        return tree;
    }

    private void fillSignUp(String email, String password) {
        host.click("Create account");
        screen();
        host.input("Nickname", "Layla Driver");
        host.input("Driver phone", "0770 123 4567");
        host.input("Email", email);
        host.input("Password", password);
        host.click(text(R.string.agree_terms, text(R.string.terms), text(R.string.privacy)));
    }

    private static String text(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    @Test
    public void createAccountWithMailedCodeSignsIn() throws InterruptedException {
        authScreen();
        fillSignUp("layla@example.com", "secret123");
        host.click(text(R.string.send_code));
        String verify = await(t -> t.contains(text(R.string.verify_create_account)));
        String code = server.lastCode("layla@example.com");
        assertNotNull(verify, code);
        host.input(text(R.string.code), code);
        host.click(text(R.string.verify_create_account));
        String map = await(t -> t.contains("desc=\"map\""));
        assertNotNull(server.accountId("layla@example.com"));
        assertTrue(map, map.contains("desc=\"map\""));
        assertFalse(map, map.contains("desc=\"Email\""));
    }

    @Test
    public void shortPasswordShowsTheRuleAndSendsNoCode() {
        authScreen();
        fillSignUp("layla@example.com", "short");
        host.click(text(R.string.send_code));
        String form = screen();
        assertTrue(form, form.contains(text(R.string.err_weak_password)));
        assertNull(server.lastCode("layla@example.com"));
    }
}
