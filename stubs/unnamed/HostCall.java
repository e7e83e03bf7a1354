// Stand-in for androidx.car.app.HostCall (renamed HostCall): one call made on a host binder interface.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface HostCall {
    Object invoke(IInterface iInterface) throws RemoteException;
}
