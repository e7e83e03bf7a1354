package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

// Stand-in for Google Play services' location client (a real BaseGmsClient) under the renamed name
// LocationServiceClient: it binds the location service and wraps it as a LocationServiceProxy.
public class LocationServiceClient extends BaseGmsClient {
    public LocationServiceClient(Context context, Looper looper) {
        super(context, looper, 23, null, null, null);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return new LocationServiceProxy(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        return LocationServiceProxy.DESCRIPTOR;
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }
}
