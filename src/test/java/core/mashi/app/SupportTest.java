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

/** Job 14: a signed-in user reports an issue from customer support. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest extends AppTestBase {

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
    private String signedInAccount() throws Exception {
        account("sara@example.com", "Sara");
        start();
        host.click("Start");
        screen();
        host.input(text(R.string.email), "sara@example.com");
        host.input(text(R.string.password), "secret123");
        clickLast(text(R.string.sign_in));
        waitFor("desc=\"map\"");
        // Nothing on the map screen opens the account screen: open it as the app's own code does.
        viewModel().openScreen(Screen.Profile);
        return waitFor(text(R.string.customer_support));
    }

    @Test
    public void signedInUserReportsAnIssueAndSeesItsReference() throws Exception {
        signedInAccount();
        host.click(text(R.string.customer_support));
        host.click(text(R.string.support_new));
        host.click(text(R.string.issue_map));
        host.input(text(R.string.issue_description), "The road to Karbala is missing a bridge.");
        host.click(text(R.string.send));
        String sent = waitFor(text(R.string.issue_sent));
        assertTrue(sent, sent.contains("\"" + text(R.string.issue_sent) + "\"") && sent.contains("\"" + activity.getString(R.string.issue_reference, "1001") + "\""));
        JSONObject ticket = server.ticket(1001).getJSONObject("ticket");
        assertTrue(ticket.toString(), ticket.getString("category").equals("map") && ticket.getString("email").equals("sara@example.com"));
    }

    @Test
    public void tooShortDescriptionShowsTheFormsMessageAndSendsNothing() throws Exception {
        signedInAccount();
        host.click(text(R.string.customer_support));
        host.click(text(R.string.support_new));
        host.input(text(R.string.issue_description), "Broken");
        host.click(text(R.string.send));
        Thread.sleep(300);
        String form = screen();
        assertTrue(form, form.contains("\"" + text(R.string.err_issue_description) + "\"") && !form.contains(text(R.string.issue_sent)));
        assertTrue(server.ticket(1001) == null);
    }
}
