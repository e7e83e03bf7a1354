package unnamed;

// Stand-in for Compose runtime's MainThreadId under the renamed name MainThread: the id of the thread
// that first loads it, as the UI thread does.
public final class MainThread {
    public static final long id = Thread.currentThread().getId();

    private MainThread() {
    }
}
