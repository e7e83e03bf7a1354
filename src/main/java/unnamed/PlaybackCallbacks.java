/*
 * Stops the player on both stop and pause, so the two events end playback the same way; start does
 * nothing.
 */
package unnamed;

public final class PlaybackCallbacks implements PlaybackListener {
    public final PlayerController player;

    public PlaybackCallbacks(PlayerController player) {
        this.player = player;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
        this.player.stopPlayback();
    }

    @Override
    public void onPause() {
        this.player.stopPlayback();
    }
}
