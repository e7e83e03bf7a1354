/*
 * Passes text-to-speech completion and error events to the player by posting an UtteranceCallback
 * to the player's handler, so the work runs on that handler's thread. Start events are ignored.
 */
package unnamed;

import android.speech.tts.UtteranceProgressListener;

public final class TtsProgressListener extends UtteranceProgressListener {
    public final EaseVoicePlayer this$0;

    public TtsProgressListener(EaseVoicePlayer easeVoicePlayer) {
        this.this$0 = easeVoicePlayer;
    }

    @Override
    public final void onStart(String utteranceId) {
    }

    @Override
    public final void onDone(String utteranceId) {
        EaseVoicePlayer easeVoicePlayer = this.this$0;
        // The last argument, 0 here and 1 in onError, is the only thing that tells the two
        // callbacks apart within UtteranceCallback.
        easeVoicePlayer.handler.post(new UtteranceCallback(utteranceId, easeVoicePlayer, 0));
    }

    @Override
    public final void onError(String utteranceId) {
        EaseVoicePlayer easeVoicePlayer = this.this$0;
        easeVoicePlayer.handler.post(new UtteranceCallback(utteranceId, easeVoicePlayer, 1));
    }
}
