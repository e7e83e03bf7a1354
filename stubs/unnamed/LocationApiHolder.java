package unnamed;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

// Stand-in for the location API's client-version constant under the renamed name LocationApiHolder.
public final class LocationApiHolder {
    public static final int value = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private LocationApiHolder() {
    }
}
