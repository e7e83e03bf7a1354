package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * A voice-list entry: the same pack as VoiceOption, under the name the list builder
 * (ComposeContentBuilder) casts to. The list builder's key is the pack's group ("iq", "msa", "en",
 * VoiceComposables.voiceOptions), not the pack id that VoiceOption.key holds, so this field hides
 * that one: read through a VoiceItem it is the group, through a VoiceOption the id.
 */
public final class VoiceItem extends VoiceOption {
    public final String key;

    public VoiceItem(VoicePack pack) {
        super(pack);
        // The catalog names the group in "dialect"; a pack without one goes by its language.
        this.key = pack.dialect.length() > 0 ? pack.dialect : pack.language;
    }

    /**
     * MapViewModel.loadVoices: fetches the catalog off the main thread and publishes it in
     * voiceItems. A failure shows the failed item (with retry) when no list was loaded before.
     */
    public static void loadCatalog(MapViewModel viewModel) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<VoiceItem> items = new ArrayList<>();
            boolean failed = false;
            try {
                for (VoicePack pack : VoicePackStoreKt.fetchCatalog(viewModel.getVoicePacks())) {
                    items.add(new VoiceItem(pack));
                }
            } catch (Exception e) {
                failed = true;
            }
            boolean loadFailed = failed;
            main.post(() -> {
                viewModel.voicesFailed.setValue(loadFailed);
                if (!loadFailed) {
                    viewModel.voiceItems.setValue(items);
                } else if (viewModel.voiceItems.getValue() == null) {
                    viewModel.voiceItems.setValue(new ArrayList<>());
                }
            });
        }, "voice-catalog").start();
    }
}
