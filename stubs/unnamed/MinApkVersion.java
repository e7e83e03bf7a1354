package unnamed;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

// Stand-in for the minimum Google Play services APK version the availability check asks for, under
// the renamed name MinApkVersion (the served client library's own version code).
public final class MinApkVersion {
    public static final int value = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private MinApkVersion() {
    }
}
