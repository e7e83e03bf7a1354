package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

// Stand-in for com.google.android.gms.common.GoogleApiAvailabilityLight under the renamed name
// AvailabilityChecker; the check hands on to the real one (0 = Google Play services usable; any other
// result, or a throw, sends the callers to their own fallbacks).
public final class AvailabilityChecker {
    public static final AvailabilityChecker instance = new AvailabilityChecker();

    public int checkAvailability(Context context, int minApkVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
