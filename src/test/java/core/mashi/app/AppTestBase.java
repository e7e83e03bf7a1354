package core.mashi.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComposeCalls;
import unnamed.ComposeHost;
import unnamed.ComposeNode;
import unnamed.LocalStore;

/** What the job tests share: the backend stand-in the app is pointed at, and reading and using the screen. */
public abstract class AppTestBase {
    protected BackendServer server;
    protected MainActivity activity;
    protected ComposeHost host;

    @Before
    public void startBackend() {
        server = BackendServer.start();
        new LocalStore(RuntimeEnvironment.getApplication()).setBaseUrl(server.baseUrl());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    protected String screen() {
        shadowOf(Looper.getMainLooper()).idle();
        host.settle();
        return host.printTree();
    }

    // The screen once it shows the text; backend calls finish off the main thread.
    protected String waitFor(String text) throws InterruptedException {
        String tree = screen();
        for (int i = 0; i < 100 && !tree.contains(text); i++) {
            Thread.sleep(50);
            tree = screen();
        }
        return tree;
    }

    // A request straight to the stand-in, as another user or its own API would make it.
    protected JSONObject post(String path, String token, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    protected JSONObject post(String path, JSONObject body) throws Exception {
        return post(path, null, body);
    }

    // Clicks the last node showing the text (a form's button below a tab of the same name).
    protected void clickLast(String text) {
        ComposeNode target = last(host.getRootNode(), text, null);
        while (target.onClick == null) target = target.parent;
        ComposeCalls.call0(target.onClick);
        screen();
    }

    private static ComposeNode last(ComposeNode node, String text, ComposeNode found) {
        if (text.equals(node.text)) found = node;
        for (ComposeNode child : node.children) found = last(child, text, found);
        return found;
    }
}
