/*
 * A task run against a kf2 client. Built from a vf2 (mode 0), it registers a listener; built from
 * a ut0 (mode 1), it unregisters one by key. It reports through a j12 completion. a() decides
 * whether the task applies, e() runs doExecute and turns failures into completion errors, and
 * c()/d() pass errors to the completion. Registration calls the register consumer and stores the
 * vf2 in client.g under its key. Unregistration removes the entry from client.g and calls the
 * unregister consumer, or completes with FALSE when nothing was stored.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class RemoteCallTask extends rf2 {

    public final j12 completion;
    /**
     * Set only by the two typed constructors; the int-only constructor leaves it 0.
     */
    public int mode;
    public Object target;

    public RemoteCallTask(int type, j12 completion) {
        super(type);
        this.completion = completion;
    }

    public RemoteCallTask(vf2 registration, j12 completion) {
        this(3, completion);
        this.mode = 0;
        target = registration;
    }

    public RemoteCallTask(ut0 listenerKey, j12 completion) {
        this(4, completion);
        this.mode = 1;
        target = listenerKey;
    }

    @Override
    public final boolean a(kf2 client) {
        int mode = this.mode;
        boolean applicable = true;
        switch (mode) {
            case 0:
                break;
            default:
                // Unregistering applies only while client.g holds a registration for the key.
                vf2 registration = (vf2) client.g.get((ut0) target);
                applicable = registration != null;
                break;
        }
        return applicable;
    }

    @Override
    public final a60[] b(kf2 client) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                break;
            default:
                vf2 registration = (vf2) client.g.get((ut0) target);
                break;
        }
        // Returns null in both modes; the lookup result is not used.
        return null;
    }

    @Override
    public final void c(Status status) {
        // The Status is wrapped in ed before the completion is failed.
        ed apiException = new ed(status);
        completion.b(apiException);
    }

    @Override
    public final void d(Exception exception) {
        completion.b(exception);
    }

    private void completeSuccess(i82 callback, boolean callRemoteSuccess) {
    }

    private void completeFailure(i82 callback, boolean callRemoteSuccess) {
    }

    @Override
    public final void e(kf2 client) throws DeadObjectException {
        try {
            // Lets the checked exceptions below be caught.
            if (false) {
                throw (DeadObjectException) null;
            }
            doExecute(client);
        } catch (DeadObjectException e) {
            // DeadObjectException fails the completion and is rethrown to the caller. Other
            // RemoteExceptions only fail the completion, and runtime errors go to completion.b
            // unchanged.
            c(rf2.g(e));
            throw e;
        } catch (RemoteException e) {
            c(rf2.g(e));
        } catch (RuntimeException e) {
            this.completion.b(e);
        }
    }

    @Override
    public final void f(i82 callback, boolean taskFinished) {
        int mode = this.mode;
    }

    public final void doExecute(kf2 client) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                fo registration = ((vf2) target).a;
                ab apiClient = client.c;
                j12 completion = this.completion;
                ((ej1) registration.g).a.accept(apiClient, completion);

                // The key is read from the registration's l30. A null key leaves client.g
                // unchanged.
                ut0 key = ((l30) ((vf2) target).a.f).c;
                if (key != null) {
                    client.g.put(key, (vf2) target);
                }
                return;
            }
            default: {
                vf2 unregisterListener = (vf2) client.g.remove((ut0) target);
                if (unregisterListener != null) {
                    ab apiClient = client.c;
                    j12 completion = this.completion;
                    ((ej1) unregisterListener.b.f).b.accept(apiClient, completion);
                    ((l30) unregisterListener.a.f).a();
                } else {
                    j12 completion = this.completion;
                    Boolean result = Boolean.FALSE;
                    si2 task = completion.a;
                    Object lock = task.a;
                    // Completes the task with FALSE under its lock unless it is already completed.
                    // The B() call on task.b runs after the lock is released.
                    synchronized (lock) {
                        if (task.c) {
                            return;
                        }
                        task.c = true;
                        task.e = result;
                    }
                    task.b.B(task);
                }
                return;
            }
        }
    }
}
