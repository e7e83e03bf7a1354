/*
 * Wraps one payload as a call on a host binder interface. Kind 0 sends it to an IAppHost through
 * showAlert, and any other kind sends it to an INavigationHost through updateTrip. invoke returns
 * null in both cases and lets RemoteException propagate.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.car.app.IAppHost;
import androidx.car.app.navigation.INavigationHost;

public final class HostCallAdapter implements HostCall {
    public final int kind;
    public final Payload payload;

    public HostCallAdapter(int i, Payload payload) {
        this.kind = i;
        this.payload = payload;
    }

    @Override
    public final Object invoke(IInterface iInterface) throws RemoteException {
        switch (this.kind) {
            case 0:
                ((IAppHost) iInterface).showAlert(this.payload);
                return null;
            default:
                ((INavigationHost) iInterface).updateTrip(this.payload);
                return null;
        }
    }
}
