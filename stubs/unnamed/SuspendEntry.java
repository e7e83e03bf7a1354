// Stand-in for the suspending library function (obfuscated, renamed SuspendEntry) that the frame
// SuspendContinuation2 re-enters. Nothing in the app suspends in it, and its body is not known here.
package unnamed;

public final class SuspendEntry {
    private SuspendEntry() {
    }

    public static Object call(Object first, Object second, Continuation continuation) {
        throw new UnsupportedOperationException("SuspendEntry.call is not reached by the app");
    }
}
