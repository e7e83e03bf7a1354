// Stand-in for androidx.car.app.CarAppService: an android.app.Service whose binder (CarAppBinder) is
// where a host, or a test standing in for one, connects.
package androidx.car.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.HostValidator;
import unnamed.Session;

public abstract class CarAppService extends Service {
    private CarAppBinder binder;

    public abstract HostValidator createHostValidator();

    public abstract Session onCreateSession();

    @Override
    public IBinder onBind(Intent intent) {
        if (binder == null) {
            binder = new CarAppBinder(this);
        }
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if (binder != null) {
            binder.onAppDestroy();
            binder = null;
        }
        return true;
    }
}
