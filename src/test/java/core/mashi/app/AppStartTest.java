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
    public void choosingArabicRecreatesTheActivityRightToLeft() {
        start();
        host.click("\u0627\u0644\u0639\u0631\u0628\u064a\u0629");
        shadowOf(Looper.getMainLooper()).idle();
        Configuration configuration = controller.get().getResources().getConfiguration();
        assertEquals("ar", configuration.getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, configuration.getLayoutDirection());
    }

    @Test
    public void continueAsGuestOpensTheMap() throws InterruptedException {
        String map = openMap(true);
        assertTrue(map, map.contains("desc=\"map\""));
    }
}
