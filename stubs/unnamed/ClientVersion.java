package unnamed;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

// Stand-in for the Google Play services client-library version constant under the renamed name
// ClientVersion.
public final class ClientVersion {
    public static final int value = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private ClientVersion() {
    }
}
