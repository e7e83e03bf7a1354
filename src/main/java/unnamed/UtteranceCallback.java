package unnamed;

import android.util.Log;

/**
 * Runs on the player's handler for a finished (kind 0) or failed (kind 1) utterance. Only the
 * utterance of the current item moves the queue on; ids of stopped or skipped items are ignored.
 */
public final class UtteranceCallback implements Runnable {
    public final String utteranceId;
    public final EaseVoicePlayer player;
    public final int kind;

    public UtteranceCallback(String utteranceId, EaseVoicePlayer player, int kind) {
        this.utteranceId = utteranceId;
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final void run() {
        EaseVoicePlayer player = this.player;
        // The id is made the same way EaseVoicePlayer.playNext makes it.
        if (!CommonUtils.join(player.generation, "er").equals(utteranceId)) {
            return;
        }
        if (kind == 1) {
            Log.w("EaseVoice", "utterance " + utteranceId + " failed");
        }
        player.playNext();
    }
}
