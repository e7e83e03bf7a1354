package unnamed;

import android.media.MediaPlayer;

import core.mashi.app.R;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

/**
 * A voice row's listen and get/update buttons. Kinds 0 (listen) and 1 (get or update) hand the
 * request, kind 2 or 3 of this class, to the row's gate (VoiceToggle 4), which may hold it for the
 * adult-voice consent. 2 plays the sample: the phone's voice speaks a prompt for a null option, a
 * pack plays its catalog sample. 3 downloads and installs the pack, selecting it when it is new or
 * already selected.
 */
public final class VoiceDownloadAction implements FloatSupplier {
    public final UnaryCallback gate;
    public final MapViewModel viewModel;
    public final VoiceOption option;
    public final int kind;

    public VoiceDownloadAction(UnaryCallback gate, MapViewModel viewModel, VoiceOption option, int kind) {
        this.gate = gate;
        this.viewModel = viewModel;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
            case 1:
                gate.invoke(new VoiceDownloadAction(gate, viewModel, option, kind + 2));
                break;
            case 2:
                if (option == null) {
                    viewModel.getVoice().announce(new Announcement(viewModel.getString(R.string.nav_arrive),
                            Collections.emptyList(), (Integer) null), true);
                } else if (option.pack.sample != null) {
                    playSample(option.pack.sample);
                }
                break;
            default:
                Map installed = viewModel.getInstalledVoicePacks();
                boolean select = !installed.containsKey(option.key) || option.key.equals(viewModel.getSelectedVoicePack());
                viewModel.downloadVoicePack(option.pack, select);
                break;
        }
        return l82.a;
    }

    private void playSample(String url) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(url);
        } catch (IOException | RuntimeException e) {
            player.release();
            viewModel.showMessage(R.string.voice_failed);
            return;
        }
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(MediaPlayer::release);
        player.setOnErrorListener((mp, what, extra) -> {
            mp.release();
            return true;
        });
        player.prepareAsync();
    }
}
