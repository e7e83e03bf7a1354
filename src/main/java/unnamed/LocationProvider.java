package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The app's location source (EaseApp.locationSource; MapViewModel.kt reads it as app.location).
 * Fixes come from the fused provider when Google Play services is usable, otherwise from
 * Android's LocationManager (GPS and network), and are published on {@link #locations}.
 */
public final class LocationProvider {
    /** One second between fixes while navigating, three otherwise. */
    private static final long NAV_INTERVAL_MS = 1_000L;
    private static final long MAP_INTERVAL_MS = 3_000L;

    public final Context context;
    public final LocationManager manager;
    /**
     * Replays the newest fix to a new collector; a slow collector loses the oldest fixes, never
     * the newest.
     */
    public final MutableSharedFlow<Location> locations = SharedFlowKt.MutableSharedFlow(1, 8, BufferOverflow.DROP_OLDEST);
    /** Whether the map follows the position (the car screen hides its locate button meanwhile). */
    public final MutableLiveData following = new MutableLiveData(Boolean.TRUE);
    public Location lastLocation;

    public boolean started = false;
    public boolean navigating = false;
    public FusedLocationProviderClient fusedClient;
    public com.google.android.gms.location.LocationListener fusedListener;
    public final LocationListener managerListener = this::publish;
    public boolean managerRegistered = false;

    public LocationProvider(Context context) {
        this.context = context;
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public boolean isEnabled() {
        LocationManager lm = manager;
        if (lm == null) {
            return false;
        }
        try {
            return lm.isLocationEnabled();
        } catch (Throwable e) {
            return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
    }

    public boolean gpsEnabled() {
        LocationManager lm = manager;
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public boolean hasPermission() {
        return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Starts (or re-starts with the new rate) location updates. Without a location permission
     * nothing starts; the caller asks again after the permission result.
     */
    public void start(boolean navigation) {
        if (started && navigating == navigation) {
            return;
        }
        if (!hasPermission()) {
            return;
        }
        if (started) {
            stop();
        }
        started = true;
        navigating = navigation;
        long interval = navigation ? NAV_INTERVAL_MS : MAP_INTERVAL_MS;
        boolean fused;
        try {
            fused = AvailabilityChecker.instance.checkAvailability(context, MinApkVersion.value) == 0;
        } catch (Throwable e) {
            fused = false;
        }
        if (fused) {
            try {
                FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
                com.google.android.gms.location.LocationListener listener = this::publish;
                LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, interval)
                        .setMinUpdateIntervalMillis(interval / 2)
                        .build();
                fusedClient = client;
                fusedListener = listener;
                // An asynchronous failure of the fused provider falls back to LocationManager too.
                client.requestLocationUpdates(request, listener, Looper.getMainLooper())
                        .addOnFailureListener(e -> startManager(interval));
                return;
            } catch (Throwable e) {
                fusedClient = null;
                fusedListener = null;
            }
        }
        startManager(interval);
    }

    @SuppressWarnings("MissingPermission")
    public void startManager(long interval) {
        LocationManager lm = manager;
        if (lm == null || !started || managerRegistered) {
            return;
        }
        try {
            // The newest last-known fix is published at once so the map does not wait for the
            // first update.
            Location best = null;
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (!lm.isProviderEnabled(provider)) {
                    continue;
                }
                lm.requestLocationUpdates(provider, interval, 0f, managerListener, Looper.getMainLooper());
                managerRegistered = true;
                Location known = lm.getLastKnownLocation(provider);
                if (known != null && (best == null || known.getTime() > best.getTime())) {
                    best = known;
                }
            }
            if (best != null && lastLocation == null) {
                publish(best);
            }
        } catch (SecurityException e) {
            // The permission was revoked meanwhile; start() runs again after it is granted.
        }
    }

    public void stop() {
        if (!started) {
            return;
        }
        started = false;
        FusedLocationProviderClient client = fusedClient;
        com.google.android.gms.location.LocationListener listener = fusedListener;
        fusedClient = null;
        fusedListener = null;
        if (client != null && listener != null) {
            try {
                client.removeLocationUpdates(listener);
            } catch (Throwable ignored) {
            }
        }
        if (managerRegistered && manager != null) {
            managerRegistered = false;
            manager.removeUpdates(managerListener);
        }
    }

    public void publish(Location location) {
        if (location == null) {
            return;
        }
        lastLocation = location;
        locations.tryEmit(location);
    }
}
