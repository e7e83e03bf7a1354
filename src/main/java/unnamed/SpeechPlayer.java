package unnamed;

/**
 * Speaks guidance prompts through the app's voice player: the text, or its prerecorded clips when
 * the selected voice pack has them, after the earcon. flush drops prompts still queued.
 */
public final class SpeechPlayer {
    public final EaseVoicePlayer player;

    public SpeechPlayer(EaseVoicePlayer player) {
        this.player = player;
    }

    public void speak(Announcement announcement, boolean flush) {
        if (player != null) {
            player.announce(announcement, flush);
        }
    }
}
