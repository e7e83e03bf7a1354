package core.mashi.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeCalls;
import unnamed.ComposeNode;

/** From the app's start: a signed-in user's issue report, the ticket list, a ticket's detail and replies. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest extends AppTestBase {
    /**
     * Serves as the issue description, as the ticket's title in the list and as the first message
     * body in its detail.
     */
    private static final String SUBJECT = "The road to Karbala is missing a bridge.";
    /**
     * Set by supportScreen; only teamReplyShowsOnRefresh uses it, to file a ticket without the
     * form.
     */
    private String token;

    /**
     * Resolved through the activity, so the strings follow its locale; args fill format
     * placeholders, as issue_reference does with "1001".
     */
    private String text(int id, Object... args) {
        return activity.getString(id, args);
    }

    /**
     * Quoting matches a whole node text, so "Send" does not also match a longer text that contains
     * it.
     */
    private String shown(int id, Object... args) {
        return "\"" + text(id, args) + "\"";
    }

    /** Signs in from the app's start and opens customer support from the map's account screen. */
    private String supportScreen() throws Exception {
        token = signUp("sara@example.com", "Sara", false);
        pastOnboarding();
        signIn("sara@example.com", "secret123", "desc=\"map\"");
        host.click(text(R.string.account));
        waitFor(text(R.string.customer_support));
        host.click(text(R.string.customer_support));
        // The refresh button's exact text shows that the support list has composed.
        return waitFor(shown(R.string.support_refresh));
    }

    // The reply box is labelled as the user's own messages are; it is the screen's one text field.
    private void typeReply(String reply) {
        // Looking the field up by its label would also hit the message bubbles, so it is found by
        // its handler instead, fed the reply directly, and screen() lets the new value compose.
        ComposeNode field = textField(host.getRootNode());
        ComposeCalls.call1(field.onValueChange, reply);
        screen();
    }

    private static ComposeNode textField(ComposeNode node) {
        // Depth-first and pre-order: the first node with a value handler wins, and null lets the
        // caller move on to the next sibling.
        if (node.onValueChange != null) return node;
        for (ComposeNode child : node.children) {
            ComposeNode found = textField(child);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void signedInUserReportsAnIssueAndSeesItsReference() throws Exception {
        supportScreen();
        host.click(text(R.string.support_new));
        host.click(text(R.string.issue_map));
        host.input(text(R.string.issue_description), SUBJECT);
        host.click(text(R.string.send));
        String sent = waitFor(text(R.string.issue_sent));
        assertTrue(sent, sent.contains(shown(R.string.issue_sent)) && sent.contains(shown(R.string.issue_reference, "1001")));
        // A fresh backend is expected to number its first ticket 1001, with the chosen map
        // category and the signed-in email.
        JSONObject ticket = server.ticket(1001).getJSONObject("ticket");
        assertTrue(ticket.toString(), ticket.getString("category").equals("map") && ticket.getString("email").equals("sara@example.com"));
    }

    @Test
    public void ticketListShowsItOpenAndItsDetailTakesAReply() throws Exception {
        supportScreen();
        // No category is picked here, yet the send still goes through.
        host.click(text(R.string.support_new));
        host.input(text(R.string.issue_description), SUBJECT);
        host.click(text(R.string.send));
        waitFor(text(R.string.issue_sent));
        host.click(text(R.string.back));
        String list = waitFor(SUBJECT);
        // A list row is the subject followed by a status line that begins "Open · ".
        assertTrue(list, list.contains("\"" + SUBJECT + "\"\n\"" + text(R.string.support_open) + " · "));

        host.click(SUBJECT);
        String detail = waitFor(shown(R.string.send));
        assertTrue(detail, detail.contains(shown(R.string.support_you) + "\n\"" + SUBJECT + "\""));
        typeReply("It is near the Hilla junction.");
        host.click(text(R.string.send));
        String bubble = shown(R.string.support_you) + "\n\"It is near the Hilla junction.\"";
        String replied = waitFor(bubble);
        // An empty input after sending means the reply field was cleared.
        assertTrue(replied, replied.contains(bubble) && replied.contains("[input \"\"]"));
        JSONArray messages = server.ticket(1001).getJSONArray("messages");
        // Index 0 holds the original description; index 1 holds this reply.
        assertEquals("It is near the Hilla junction.", messages.getJSONObject(1).getString("body"));
    }

    @Test
    public void teamReplyShowsOnRefresh() throws Exception {
        supportScreen();
        // The ticket is filed on the server behind the app's back, so only a refresh shows it.
        post("issues", token, new JSONObject().put("category", "bug").put("subject", SUBJECT).put("body", SUBJECT));
        host.click(text(R.string.support_refresh));
        waitFor(SUBJECT);
        server.teamReply(1001, "Thanks, we are adding the bridge.");
        host.click(text(R.string.support_refresh));
        String list = waitFor(text(R.string.support_in_progress));
        assertTrue(list, list.contains("\"" + SUBJECT + "\"\n\"" + text(R.string.support_in_progress) + " · "));
        host.click(SUBJECT);
        String detail = waitFor("Thanks, we are adding the bridge.");
        assertTrue(detail, detail.contains(shown(R.string.support_team) + "\n\"Thanks, we are adding the bridge.\""));
    }

    @Test
    public void tooShortDescriptionShowsTheFormsMessageAndSendsNothing() throws Exception {
        supportScreen();
        host.click(text(R.string.support_new));
        host.input(text(R.string.issue_description), "Broken");
        host.click(text(R.string.send));
        // Gives a send that should not happen time to reach the server before the checks.
        Thread.sleep(300);
        String form = screen();
        assertTrue(form, form.contains(shown(R.string.err_issue_description)) && !form.contains(text(R.string.issue_sent)));
        assertNull(server.ticket(1001));
    }
}
