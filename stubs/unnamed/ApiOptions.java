package unnamed;

import android.os.Looper;

// Stand-in for com.google.android.gms.common.api.GoogleApi.Settings under the renamed name ApiOptions
// (DEFAULT and defaults are the one default instance): results are delivered on the main looper.
public final class ApiOptions {
    public static final ApiOptions DEFAULT = new ApiOptions(Looper.getMainLooper());
    public static final ApiOptions defaults = DEFAULT;

    public final Looper looper;

    public ApiOptions(Looper looper) {
        this.looper = looper;
    }
}
