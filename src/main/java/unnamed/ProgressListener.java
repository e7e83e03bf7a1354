package unnamed;

/**
 * Told how far a download has got, as a fraction from 0 to 1.
 */
public interface ProgressListener {
    void onProgress(float fraction);
}
