package unnamed;

import android.os.IBinder;

// Stand-in for Google Play services' location service proxy (IGoogleLocationManagerService's proxy) under
// the renamed name LocationServiceProxy.
public class LocationServiceProxy extends ServiceProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";

    public LocationServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
