package core.mashi.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.ComposeCalls;
import unnamed.ComposeNode;
import unnamed.MapViewModel;

/**
 * Voice packs from the app's start: the catalog from the backend stand-in, download, install, select, delete, a sample,
 * the selected pack's clip for a guidance prompt, a broken pack refused, the adult-voice consent.
 */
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

    // From the map's account button to the account screen's voice item.
    private String openVoices() throws InterruptedException {
        openMap(true);
        viewModel = mapViewModel();
        host.click(text(R.string.account));
        String account = screen();
        assertTrue(account, account.contains("\"" + text(R.string.account) + "\""));
        host.click(text(R.string.voice_title));
        // On first start the app fetches the pack of its language (English) by itself; wait for it too.
        return waitFor(() -> host.printTree().contains("Iraqi - street")
                && viewModel.prefs.getSharedPreferences().getBoolean("voice_auto", false) && viewModel.getVersions().isEmpty());
    }

    // The top bar's back button.
    private void back() {
        ComposeNode button = image(host.getRootNode(), R.drawable.g_back);
        while (button.onClick == null) {
            button = button.parent;
        }
        ComposeCalls.call0(button.onClick);
        screen();
    }

    private static ComposeNode image(ComposeNode node, int res) {
        if (node.imageRes == res) {
            return node;
        }
        for (ComposeNode child : node.children) {
            ComposeNode found = image(child, res);
            if (found != null) {
                return found;
            }
        }
        return null;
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
        // Delete removes the pack from disk and offers it again.
        clickInRow("Iraqi - male", text(R.string.delete));
        String deleted = screen();
        assertFalse(packDir("iq-male").exists());
        assertTrue(deleted, rowButton("Iraqi - male", text(R.string.voice_get)) != null);
    }

    @Test
    public void listenToASampleAndHearTheSelectedPackForAPrompt() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every sound plays for 400 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        grantLocationPermission();
        openVoices();
        clickInRow("Iraqi - male", text(R.string.voice_listen));
        screen();
        ShadowMediaPlayer sample = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(server.baseUrl() + "voices/iq-male/sample.wav"), sample.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, sample.getState());
        // Selecting the English pack the app fetched on first start: guidance's first prompt plays its clip.
        host.click("English - female");
        screen();
        assertEquals("en-female", viewModel.getSelectedVoicePack());
        // Back twice: the account screen, then the map.
        back();
        back();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        screen();
        simulateFix(33.3152, 44.3661, 0f, 0f);
        host.click("Search places");
        screen();
        host.input("Search places", "Karbala");
        waitFor(() -> host.printTree().contains("Karbala Governorate"));
        host.click("Karbala Governorate");
        waitFor(() -> host.printTree().contains("\"Start\""));
        int before = players.size();
        host.click("Start");
        // The main looper's tasks one at a time until the prompt's player exists (it plays for 400 ms).
        for (int t = 0; t < 100 && players.size() == before; t++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(host.printTree(), players.size() > before);
        ShadowMediaPlayer prompt = players.get(players.size() - 1);
        assertEquals(ShadowMediaPlayer.State.STARTED, prompt.getState());
        File clip = null;
        for (File file : packDir("en-female").listFiles()) {
            if (DataSource.toDataSource(file.getPath()).equals(prompt.getDataSource())) clip = file;
        }
        assertTrue(clip != null && clip.getName().endsWith(".wav"));
    }

    @Test
    public void aPackWhoseManifestNamesAMissingClipIsRefused() throws Exception {
        // The pack's maker publishes an archive whose manifest names a clip the archive does not hold.
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("manifest.json"));
            zip.write("{\"id\":\"iq-male\",\"version\":\"3\",\"clips\":{\"left\":\"left.wav\"}}".getBytes("UTF-8"));
            zip.closeEntry();
        }
        server.packArchives.put("iq-male", bytes.toByteArray());
        openVoices();
        clickInRow("Iraqi - male", text(R.string.voice_get));
        String refused = waitFor(() -> host.printTree().contains(text(R.string.err_generic)) && viewModel.getVersions().isEmpty());
        assertTrue(refused, refused.contains(text(R.string.err_generic)));
        assertFalse(packDir("iq-male").exists());
        assertFalse(packDir("iq-male.part").exists());
        assertTrue(refused, rowButton("Iraqi - male", text(R.string.voice_get)) != null);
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
