// Stand-in for androidx.car.app.IAppHost: the host's app-level binder interface (only showAlert here).
package androidx.car.app;

import android.os.IInterface;
import android.os.RemoteException;

import unnamed.Payload;

public interface IAppHost extends IInterface {
    void showAlert(Payload alert) throws RemoteException;
}
