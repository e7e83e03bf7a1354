package unnamed;

import android.media.MediaPlayer;

/**
 * Advances the {@link EaseVoicePlayer} queue when playback completes, but only if
 * the player's generation still equals the one captured at creation.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final int requestId;
    public final EaseVoicePlayer owner;

    public PlaybackCompletionListener(int requestId, EaseVoicePlayer owner) {
        this.requestId = requestId;
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        /// A changed generation means a newer sequence has started
        int currentGen = owner.generation;
        // A completion from an older sequence is ignored instead of advancing the queue; the
        // generation is read at completion time.
        if (requestId == currentGen) {
            owner.playNext();
        }
    }
}
