package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

// Stand-in for Google Play services' fused orientation/location client (a GoogleApi) under the renamed
// name LocationClient. The callers build it only when AvailabilityChecker reports Google Play services
// usable; this build has no connection to a Play services process, so each call's task fails with the
// API-not-connected status and the callers' own paths (sensors, LocationManager) carry on.
public class LocationClient {
    public final Context context;
    public final Activity activity;
    public final LocationPriority api;
    public final MainLooperHolder options;
    public final ApiOptions settings;

    public LocationClient(Context context, Activity activity, LocationPriority api, MainLooperHolder options, ApiOptions settings) {
        this.context = context;
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public PendingTask unregisterListener(ListenerKey key, int methodKey) {
        PendingTask task = new PendingTask();
        task.setException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
        return task;
    }

    // FusedOrientationProviderClient.requestOrientationUpdates (MapViewModel.kt): fails like every call here.
    public PendingTask requestOrientationUpdates(com.google.android.gms.location.DeviceOrientationRequest request,
            java.util.concurrent.Executor executor, com.google.android.gms.location.DeviceOrientationListener listener) {
        PendingTask task = new PendingTask();
        task.setException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
        return task;
    }
}
