package unnamed;

// Stand-in for okio.Timeout under the renamed name Timeout: a timeout in nanoseconds and an optional
// deadline on the System.nanoTime clock.
public class Timeout {
    public long timeoutNanos;
    public boolean hasDeadline;
    public long deadlineNanoTime;

    public long deadlineNanoTime() {
        if (!hasDeadline) {
            throw new IllegalStateException("No deadline");
        }
        return deadlineNanoTime;
    }
}
