package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.car.app.model.Action;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.car.app.model.OnClickListener;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.core.graphics.drawable.IconCompat;

/**
 * Shared helpers of the map and car UI (several callers add their own members here).
 */
public final class MapUiUtilsKt {

    // One car screen shows at a time, so observing a new one stops observing the last.
    private static ObserverHandle screenObserver;
    private static ObserverHandle writeObserver;

    private MapUiUtilsKt() {
    }

    /**
     * Runs onChange whenever snapshot state (MapViewModel's) changes, so the car screen asks for a
     * new template. Writes are delivered on the main looper, as they are while the phone UI runs,
     * so the car also updates when only the car is showing.
     */
    public static synchronized void observeScreen(CarScreen screen, OnClickListener onChange) {
        if (screenObserver != null) {
            screenObserver.dispose();
        }
        screenObserver = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            onChange.onClick();
            return kotlin.Unit.INSTANCE;
        });
        if (writeObserver == null) {
            writeObserver = Snapshot.Companion.registerGlobalWriteObserver(state -> {
                new Handler(Looper.getMainLooper()).post(Snapshot.Companion::sendApplyNotifications);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** An icon-only car action showing the drawable iconRes. */
    public static Action buildMapAction(CarScreen screen, int iconRes, OnClickListener onClick) {
        ActionBuilder builder = new ActionBuilder();
        builder.setIcon(new CarIcon.Builder(IconCompat.createWithResource(screen.getCarContext(), iconRes)).build());
        builder.onClickDelegate = OnClickDelegateImpl.create(onClick);
        return builder.build();
    }
}
