/*
 * Starts the app as Android does against the test server and checks its first screens through the
 * printed tree: onboarding into sign-in, a language switch that recreates the activity right to
 * left, and a guest's way to the map.
 */
package core.mashi.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app as Android starts it: EaseApp from the manifest, then MainActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTestBase {

    /**
     * Each test launches afresh; the returned tree is read after the main looper idles.
     */
    private String start() {
        launch();
        return screen();
    }

    @Test
    public void firstStartShowsOnboardingThenSignIn() {
        String onboarding = start();
        // The start command's output: the first screen as the text tree ComposeHost prints.
        System.out.println(onboarding);
        assertTrue(onboarding, onboarding.contains("\"Mashi\"") && onboarding.contains("\"Start\""));
        host.click("Start");
        String auth = screen();
        assertTrue(auth, auth.contains("\"Create account\"") && auth.contains("desc=\"Email\""));
    }

    @Test
    public void choosingArabicOrKurdishShowsTheAppInThatLanguageRightToLeft() {
        start();
        host.click("العربية");
        // The language click recreates the activity; idling the looper finishes that, and attach
        // takes the new activity and host.
        shadowOf(Looper.getMainLooper()).idle();
        attach();
        Configuration configuration = activity.getResources().getConfiguration();
        assertEquals("ar", configuration.getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, configuration.getLayoutDirection());
        String arabic = screen();
        // The start button's label changes, and the English label must be gone.
        assertTrue(arabic, arabic.contains("\"ابدأ\"") && !arabic.contains("\"Start\""));

        host.click("کوردی");
        shadowOf(Looper.getMainLooper()).idle();
        attach();
        // The start button, clicked by its label in the new language, leads to the sign-in form.
        host.click("دەستپێکردن");
        String signIn = screen();
        assertTrue(signIn, signIn.contains("\"دروستکردنی هەژمار\"") && !signIn.contains("\"Create account\""));
    }

    @Test
    public void continueAsGuestOpensTheMap() throws InterruptedException {
        String map = openMap(true);
        assertTrue(map, map.contains("desc=\"map\""));
    }
}
