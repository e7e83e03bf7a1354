package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

// Stand-in for Google Play services' API-29 bindService helper under the renamed name ServiceBinder: the
// executor overload with the same flags as the flag-based call (4225).
public final class ServiceBinder {
    private ServiceBinder() {
    }

    public static boolean bindService(Context context, Intent service, Executor executor, ServiceConnection connection) {
        return context.bindService(service, 4225, executor, connection);
    }
}
