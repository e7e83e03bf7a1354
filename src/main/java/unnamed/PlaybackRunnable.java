package unnamed;

/**
 * Kind 0 is the player's fallback advance: it moves the queue on when an item's listed duration
 * has passed.
 */
public final class PlaybackRunnable implements Runnable {
    public final int kind;
    public final EaseVoicePlayer player;

    public PlaybackRunnable(int kind, EaseVoicePlayer player) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                player.playNext();
        }
    }
}
