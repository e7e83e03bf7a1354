package unnamed;

/**
 * Told when playback starts, stops or pauses.
 */
public interface PlaybackListener {
    void onStart();

    void onStop();

    void onPause();
}
