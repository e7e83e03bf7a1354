package core.mashi.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import backend.BackendServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComposeCalls;
import unnamed.ComposeHost;
import unnamed.ComposeNode;
import unnamed.LocalStore;
import unnamed.MapViewModel;
import unnamed.Screen;

/** Job 11: the leaderboard, reached from the account screen, shows the rows the backend computes. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest extends AppTestBase {

    /** Creates an account on the stand-in (code, then sign-up) and returns its token. */
    private String account(String email, String nickname) throws Exception {
        post("auth/code", null, new JSONObject().put("email", email).put("purpose", "signup"));
        JSONObject session = post("auth/signup", null, new JSONObject().put("email", email).put("password", "secret123")
                .put("nickname", nickname).put("phone", "07701234567").put("code", server.lastCode(email)));
        if (!session.has("token")) throw new AssertionError(session.toString());
        return session.getString("token");
    }

    private MapViewModel viewModel() {
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ((EaseApp) activity.getApplication()).stateHolder.getValue();
        return new ViewModelProvider(activity, factory).get(MapViewModel.class);
    }

    private String points(int points) {
        return "\"" + activity.getString(R.string.lb_pts, String.valueOf(points)) + "\"";
    }

    private String text(int id) {
        return activity.getString(id);
    }

    private String start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        host = (ComposeHost) content.getChildAt(0);
        return screen();
    }

    /** Clicks the last node showing exactly text (the sign-in button below the "Sign in" tab). */
    /** Lina (one jam report) and Omar (a jam and a hazard) have points; Lina signs in and opens her account. */
    private String signedInAccount() throws Exception {
        String lina = account("lina@example.com", "Lina");
        post("reports", lina, new JSONObject().put("type", "jam").put("lat", 33.31).put("lng", 44.36));
        String omar = account("omar@example.com", "Omar");
        post("reports", omar, new JSONObject().put("type", "jam").put("lat", 33.32).put("lng", 44.40));
        post("reports", omar, new JSONObject().put("type", "hazard").put("lat", 33.32).put("lng", 44.40));
        start();
        host.click("Start");
        screen();
        host.input(text(R.string.email), "lina@example.com");
        host.input(text(R.string.password), "secret123");
        clickLast(text(R.string.sign_in));
        waitFor("desc=\"map\"");
        // Nothing on the map screen opens the account screen: open it as the app's own code does.
        viewModel().openScreen(Screen.Profile);
        return waitFor(text(R.string.lb_open));
    }

    @Test
    public void accountOpensTheLeaderboardWithTheServersRanking() throws Exception {
        signedInAccount();
        host.click(text(R.string.lb_open));
        String board = waitFor("Lina · " + text(R.string.lb_you));
        String rows = board.substring(board.lastIndexOf("\"" + text(R.string.lb_cat_referral) + "\""));
        assertTrue(board, rows.contains("\"1\"\n\"Omar\"\n\"" + text(R.string.level_0) + "\"\n" + points(20) + "\n"
                + "\"2\"\n\"Lina · " + text(R.string.lb_you) + "\"\n\"" + text(R.string.level_0) + "\"\n" + points(10)));
    }

    @Test
    public void categoryListsOnlyThePointsOfThatCategory() throws Exception {
        signedInAccount();
        host.click(text(R.string.lb_open));
        waitFor("Lina · " + text(R.string.lb_you));
        host.click(text(R.string.lb_cat_hazard));
        String board = waitFor("\"Omar\"\n\"" + text(R.string.level_0) + "\"\n" + points(10));
        String rows = board.substring(board.lastIndexOf("\"" + text(R.string.lb_cat_referral) + "\""));
        assertTrue(board, rows.contains("\"1\"\n\"Omar\"\n\"" + text(R.string.level_0) + "\"\n" + points(10)) && !rows.contains("Lina"));
    }
}
