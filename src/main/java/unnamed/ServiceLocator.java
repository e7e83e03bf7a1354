package unnamed;

import androidx.lifecycle.ViewModelProvider;

import core.mashi.app.EaseApp;

/**
 * How the car screen reaches the app: the MapViewModel held in EaseApp's view-model store (the
 * same one the phone UI uses) and the location tracker.
 */
public final class ServiceLocator {
    public final EaseApp app;

    public ServiceLocator(EaseApp app) {
        this.app = app;
    }

    public final MapViewModel mapViewModel() {
        return new ViewModelProvider(app, (ViewModelProvider.Factory) app.stateHolder.getValue()).get(MapViewModel.class);
    }

    public final LocationProvider locationTracker() {
        return app.getLocation();
    }
}
