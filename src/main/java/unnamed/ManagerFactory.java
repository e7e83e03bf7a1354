package unnamed;

import kotlin.jvm.functions.Function0;

import org.maplibre.android.offline.OfflineManager;

/**
 * Lazy initializers and deferred actions, by kind. Kind 3 makes OfflinePackManager's
 * OfflineManager, after the one-time offline setup (tile limit) of OfflineTiles.
 */
public final class ManagerFactory implements Function0, Runnable {
    public final int kind;
    public final Object owner;

    public ManagerFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3: {
                OfflinePackManager manager = (OfflinePackManager) owner;
                OfflineTiles.initOfflineManager(manager.context);
                return OfflineManager.Companion.getInstance(manager.context);
            }
            case 1:
                // EaseApp's view-model factory: MapViewModel is an AndroidViewModel over the app.
                return new androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory((android.app.Application) owner);
            default:
                // Kind 0 (MapActions) belongs to that caller.
                throw new UnsupportedOperationException("ManagerFactory kind " + kind);
        }
    }

    @Override
    public final void run() {
        invoke();
    }
}
