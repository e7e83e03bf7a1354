package unnamed;

/**
 * A player that PlaybackCallbacks can stop.
 */
public interface PlayerController {
    void stopPlayback();
}
