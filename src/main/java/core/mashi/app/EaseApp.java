/*
 * Application class that owns the app-wide objects. onCreate installs an HTTP response cache, then
 * builds the local store, the API client over that store, the location provider and the compass
 * sensor, which the getters expose. statusText is live data that starts at null, and NavService
 * reads it as its notification text. The four service fields stay null until onCreate has run.
 */
package core.mashi.app;

import android.app.Application;
import android.net.http.HttpResponseCache;

import java.io.File;

import unnamed.ApiClient2;
import unnamed.CompassSensor;
import unnamed.LazyValue;
import unnamed.LiveDataFactory;
import unnamed.LocalStore;
import unnamed.LocationProvider;
import unnamed.ManagerFactory;
import unnamed.MutableLiveData;
import unnamed.PackStateMap;
import unnamed.ScopeOwner;

public final class EaseApp extends Application implements ScopeOwner {
    public static final int STABILITY = 0;
    public final MutableLiveData statusText = LiveDataFactory.mutableOf(null);
    public final PackStateMap scope = new PackStateMap(2);
    public final LazyValue stateHolder = new LazyValue(new ManagerFactory(1, this));
    public LocalStore container;
    public ApiClient2 repository;
    public LocationProvider locationSource;
    public CompassSensor sessionStore;

    // MapViewModel.kt reads the fields above as app.prefs/api/location/heading/navNotification.
    public final LocalStore getPrefs() { return container; }
    public final ApiClient2 getApi() { return repository; }
    public final LocationProvider getLocation() { return locationSource; }
    public final CompassSensor getHeading() { return sessionStore; }
    public final MutableLiveData getNavNotification() { return statusText; }

    @Override
    public final PackStateMap getScope() {
        return this.scope;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            // Caches HTTP responses in a folder named http under the app cache directory, capped
            // at 4194304 bytes (4 MiB).
            HttpResponseCache.install(new File(getCacheDir(), "http"), 4194304L);
        } catch (Throwable t) {
            // ignored: the app runs without the response cache
        }
        this.container = new LocalStore(this);
        // Built after container because the API client takes the local store.
        this.repository = new ApiClient2(this.container);
        this.locationSource = new LocationProvider(this);
        this.sessionStore = new CompassSensor(this);
    }
}
