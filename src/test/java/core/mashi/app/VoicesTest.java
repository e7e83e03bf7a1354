package core.mashi.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import backend.BackendServer;

import java.io.File;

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

/** Voice packs from the app's start: the catalog from the backend stand-in, download, install, select. */
@RunWith(RobolectricTestRunner.class)
public class VoicesTest extends AppTestBase {
    private MapViewModel viewModel;

    // Catalog loads and downloads run off the main thread: wait until done holds, idling the main looper.
    private String waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            screen();
        }
        return screen();
    }

    // The map has no account button, so the account screen opens as the app's code opens it.
    private String openVoices() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        host = (ComposeHost) content.getChildAt(0);
        screen();
        host.click("Start");
        screen();
        host.click("Continue guest");
        screen();
        viewModel = new ViewModelProvider(activity,
                (ViewModelProvider.Factory) ((EaseApp) activity.getApplication()).stateHolder.getValue()).get(MapViewModel.class);
        viewModel.openScreen(Screen.Profile);
        String account = screen();
        assertTrue(account, account.contains("\"" + text(R.string.account) + "\""));
        host.click(text(R.string.voice_title));
        // On first start the app fetches the pack of its language (English) by itself; wait for it too.
        return waitFor(() -> host.printTree().contains("Iraqi - street")
                && viewModel.prefs.getSharedPreferences().getBoolean("voice_auto", false) && viewModel.getVersions().isEmpty());
    }

    // The clickable row that shows name.
    private ComposeNode row(String name) {
        ComposeNode row = host.findNode(name);
        while (row.onClick == null) {
            row = row.parent;
        }
        return row;
    }

    // The button labelled label in the row that shows name.
    private ComposeNode rowButton(String name, String label) {
        return find(row(name), label);
    }

    // The selected row draws one more node than an unselected one: the dot in its ring.
    private static int nodes(ComposeNode node) {
        int n = 1;
        for (ComposeNode child : node.children) {
            n += nodes(child);
        }
        return n;
    }

    private static ComposeNode find(ComposeNode node, String label) {
        for (ComposeNode child : node.children) {
            ComposeNode found = label.equals(child.contentDescription) ? child : find(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void clickInRow(String name, String label) {
        ComposeNode button = rowButton(name, label);
        assertTrue("no " + label + " in the row of " + name + ":\n" + host.printTree(), button != null);
        ComposeCalls.call0(button.onClick);
    }

    // Labels as the app's strings give them (they are still being worded).
    private static String text(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    private File packDir(String id) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "voices/" + id);
    }

    @Test
    public void downloadInstallAndSelectAPack() throws InterruptedException {
        String voices = openVoices();
        assertTrue(voices, voices.contains("\"Iraqi - male\"") && voices.contains("\"Kurdish - male\""));
        assertTrue(voices, rowButton("English - female", text(R.string.delete)) != null && rowButton("Iraqi - male", text(R.string.voice_get)) != null);
        clickInRow("Iraqi - male", text(R.string.voice_get));
        String installed = waitFor(() -> new File(packDir("iq-male"), "manifest.json").exists() && viewModel.getVersions().isEmpty());
        assertTrue(new File(packDir("iq-male"), "manifest.json").exists());
        assertTrue(installed, rowButton("Iraqi - male", text(R.string.delete)) != null && rowButton("Iraqi - male", text(R.string.voice_get)) == null);
        // Getting a new pack selects it: its row draws the dot in its ring.
        assertEquals("iq-male", viewModel.getSelectedVoicePack());
        assertEquals(nodes(row("English - female")) + 1, nodes(row("Iraqi - male")));
        // A tap on another installed pack selects that one.
        host.click("English - female");
        screen();
        assertEquals("en-female", viewModel.getSelectedVoicePack());
        assertEquals(nodes(row("Iraqi - male")) + 1, nodes(row("English - female")));
    }

    @Test
    public void adultPackAsksConsentBeforeDownloading() throws InterruptedException {
        openVoices();
        clickInRow("Iraqi - street", text(R.string.voice_get));
        String consent = screen();
        assertTrue(consent, consent.contains(text(R.string.voice_adult_ask, "Iraqi - street"))
                && consent.contains(text(R.string.voice_adult_yes)));
        Thread.sleep(300);
        screen();
        assertFalse(packDir("iq-street").exists());
        host.click(text(R.string.voice_adult_yes));
        waitFor(() -> new File(packDir("iq-street"), "manifest.json").exists() && viewModel.getVersions().isEmpty());
        assertTrue(new File(packDir("iq-street"), "manifest.json").exists());
    }
}
