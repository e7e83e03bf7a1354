package unnamed;

import android.util.Log;

import org.maplibre.android.offline.OfflineManager;

/**
 * The result of OfflineTiles.initOfflineManager's one-time file-source call; nothing waits on it,
 * so a failure is only logged.
 */
public final class DefaultOfflineCallback implements OfflineManager.FileSourceCallback {
    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onError(String error) {
        Log.w("OfflinePacks", "offline setup failed: " + error);
    }
}
