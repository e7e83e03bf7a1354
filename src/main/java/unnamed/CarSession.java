package unnamed;

import android.content.Intent;

import core.mashi.app.EaseApp;

/**
 * The Android Auto session: its one screen is NavigationHomeScreen over the app's state.
 */
public final class CarSession extends Session {

    @Override
    public final CarScreen onCreateScreen(Intent intent) {
        ServiceLocator locator = new ServiceLocator((EaseApp) getCarContext().getApplicationContext());
        // The car counts as a visible screen: location, heading and map data run while it shows,
        // even with the phone UI closed.
        locator.mapViewModel().setScreenVisible("car", true);
        return new NavigationHomeScreen(getCarContext(), locator);
    }
}
