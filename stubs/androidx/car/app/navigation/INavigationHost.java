// Stand-in for androidx.car.app.navigation.INavigationHost: the host's navigation binder interface
// (only updateTrip here).
package androidx.car.app.navigation;

import android.os.IInterface;
import android.os.RemoteException;

import unnamed.Payload;

public interface INavigationHost extends IInterface {
    void updateTrip(Payload trip) throws RemoteException;
}
