// Stand-in for androidx.car.app.CarContext: the session's context, wrapping the service once the host
// connects, and the way to its car services (only AppManager here).
package androidx.car.app;

import android.content.Context;
import android.content.ContextWrapper;

public class CarContext extends ContextWrapper {
    private final AppManager appManager = new AppManager();

    private CarContext() {
        super(null);
    }

    public static CarContext create() {
        return new CarContext();
    }

    final void attach(Context base, CarAppBinder host) {
        attachBaseContext(base);
        appManager.host = host;
    }

    public <T> T getCarService(Class<T> serviceClass) {
        if (serviceClass == AppManager.class) {
            return serviceClass.cast(appManager);
        }
        throw new IllegalArgumentException("Car service is not supported: " + serviceClass.getName());
    }
}
