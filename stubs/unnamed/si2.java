package unnamed;

// Stand-in for com.google.android.gms.tasks' task implementation under the obfuscated name si2: a lock,
// the queue of completion listeners (b), whether it is complete (c), its result (e) or exception.
// Listeners queued with b run when f() is called on a complete task.
public class si2 {
    public final Object a = new Object();
    public final ListenerQueue b = new ListenerQueue();
    public boolean c;
    public Object e;
    public Exception exception;

    public boolean setResult(Object value) {
        synchronized (a) {
            if (c) {
                return false;
            }
            c = true;
            e = value;
        }
        b.B(this);
        return true;
    }

    public boolean setException(Exception error) {
        synchronized (a) {
            if (c) {
                return false;
            }
            c = true;
            exception = error;
        }
        b.B(this);
        return true;
    }

    public boolean isSuccessful() {
        synchronized (a) {
            return c && exception == null;
        }
    }

    // Runs the queued listeners if the task is complete; otherwise they wait for completion.
    public void f() {
        synchronized (a) {
            if (!c) {
                return;
            }
        }
        b.B(this);
    }
}
