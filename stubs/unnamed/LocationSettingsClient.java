package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

// Stand-in for com.google.android.gms.location.SettingsClient (a GoogleApi) under the renamed name
// LocationSettingsClient. This build has no Google Play services process to connect to, so every call's
// task fails as GoogleApi's do when the service is missing (ApiException, SERVICE_MISSING), and the
// caller's failure listener runs.
public class LocationSettingsClient extends LocationClient {
    public LocationSettingsClient(Context context, Activity activity, LocationPriority api, MainLooperHolder options, ApiOptions settings) {
        super(context, activity, api, options, settings);
    }

    public si2 execute(int type, ApiCallBuilder.Call call) {
        si2 task = new si2();
        task.setException(new ApiException(new Status(new ConnectionResult(ConnectionResult.SERVICE_MISSING), "Google Play services is missing.")));
        return task;
    }
}
