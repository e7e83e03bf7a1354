package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.car.app.CarContext;
import androidx.car.app.model.OnClickListener;

/**
 * The car screen's message and End actions, by kind: 0 retry (check location again), 1 end
 * navigation, 2 allow location (the phone's location settings when location is off, otherwise the
 * app's settings page, where its location permission is granted).
 */
public final class ScreenClickListener implements OnClickListener {
    public final NavigationHomeScreen screen;
    public final int kind;

    public ScreenClickListener(NavigationHomeScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void onClick() {
        MapViewModel viewModel = screen.appState.mapViewModel();
        switch (kind) {
            case 0:
                viewModel.refreshLocationStatus();
                break;
            case 1:
                viewModel.stopNavigation();
                break;
            case 2: {
                CarContext context = screen.getCarContext();
                Intent intent = viewModel.isOffline()
                        ? new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            default:
                break;
        }
        screen.invalidate();
    }
}
