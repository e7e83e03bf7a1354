/*
 * Wraps one registration call for a remote connection and reports its outcome through
 * completionSource. The registration supplies the features to require (b) and the action run
 * against connection.c; failures arrive as a Status or an exception and are passed to
 * completionSource.b. On f, the source is recorded in the pending-call map with a flag, and a
 * removal task is queued on its task.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class RegistrationCall extends rf2 {
    public final i12 registration;

    public final j12 completionSource;

    public final fh1 featureChecker;


    public RegistrationCall(int number, i12 registration, j12 completionSource, fh1 featureChecker) {
        super(number);
        this.completionSource = completionSource;
        this.registration = registration;
        this.featureChecker = featureChecker;
        // Number 2 combined with registration.b is rejected in the constructor.
        if (number == 2 && registration.b) {
            Checks.i("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final boolean a(kf2 connection) {
        return this.registration.b;
    }

    @Override
    public final a60[] b(kf2 connection) {
        return this.registration.a;
    }

    @Override
    public final void c(Status status) {
        this.featureChecker.getClass();
        // A Status carrying a resolution becomes vk1 rather than plain ed.
        ed failure = status.getResolution() != null ? new vk1(status) : new ed(status);
        this.completionSource.b(failure);
    }

    @Override
    public final void d(Exception exc) {
        this.completionSource.b(exc);
    }

    @Override
    public final void e(kf2 connection) {
        j12 source = this.completionSource;
        try {
            ((lj1) ((i12) this.registration.d).d).accept(connection.c, source);
        } catch (Exception e) {
            // A dead remote object is passed on to the caller unchanged.
            if (e instanceof DeadObjectException) {
                throw e;
            }
            if (e instanceof RemoteException) {
                c(rf2.g((RemoteException) e));
            } else if (e instanceof RuntimeException) {
                source.b(e);
            } else {
                throw e;
            }
        }
    }


    @Override
    public final void f(i82 pendingCalls, boolean z) {
        // Records the completion source with flag z, then registers removal on the source's task
        // using executor k12.a.
        Map map = pendingCalls.f;
        j12 source = this.completionSource;
        map.put(source, Boolean.valueOf(z));
        si2 task = source.a;
        i82 removal = new i82(4, pendingCalls, source, false);
        task.getClass();
        ve0 executor = k12.a;
        task.b.A(new ah2(executor, removal));
        task.f();
    }


}
