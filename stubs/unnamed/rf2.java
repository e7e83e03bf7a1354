package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

// Stand-in for Google Play services' queued API call base (GoogleApiManager's zai) under the obfuscated
// name rf2: a(connection) says whether the call applies, b its required features, c/d fail it with a
// status or exception, e runs it on a connection, f records it among the pending calls.
public abstract class rf2 {
    public final int type;

    public rf2(int type) {
        this.type = type;
    }

    public abstract boolean a(kf2 connection);

    public abstract a60[] b(kf2 connection);

    public abstract void c(Status status);

    public abstract void d(Exception exception);

    public abstract void e(kf2 connection) throws DeadObjectException;

    public abstract void f(i82 pendingCalls, boolean taskFinished);

    // A remote failure becomes status 19 (REMOTE_EXCEPTION) with the exception's message.
    public static Status g(RemoteException e) {
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }
}
