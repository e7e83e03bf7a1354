package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

// Stand-in for androidx.core's ServiceCompat.startForeground (API 29+ path) under the renamed name
// ForegroundStarter: starts the service in the foreground with notification id 7 and the foreground
// service types the manifest declares for it.
public final class ForegroundStarter {
    private ForegroundStarter() {
    }

    public static void start(Service service, Notification notification) {
        service.startForeground(7, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST);
    }
}
