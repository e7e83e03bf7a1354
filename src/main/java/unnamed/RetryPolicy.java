package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Failed region creations of a pack are retried after OfflinePackManager.retryDelaysMs, one
 * delay per attempt; when the delays run out the pack is marked failed. A finished region resets
 * its pack's count.
 */
public final class RetryPolicy {
    public final HashMap attempts = new HashMap();
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Posts the retry and returns true, or returns false when no attempt is left.
     */
    public final boolean schedule(String packId, Runnable retry) {
        Integer done = (Integer) attempts.get(packId);
        int attempt = done != null ? done.intValue() : 0;
        long[] delays = OfflinePackManager.retryDelaysMs;
        if (attempt >= delays.length) {
            attempts.remove(packId);
            return false;
        }
        attempts.put(packId, Integer.valueOf(attempt + 1));
        handler.postDelayed(retry, delays[attempt]);
        return true;
    }

    public final void reset(String packId) {
        attempts.remove(packId);
    }
}
