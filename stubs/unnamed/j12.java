package unnamed;

// Stand-in for com.google.android.gms.tasks.TaskCompletionSource under the obfuscated name j12: a is its
// task, b fails it.
public class j12 {
    public final si2 a = new si2();

    public void b(Exception exception) {
        a.setException(exception);
    }
}
