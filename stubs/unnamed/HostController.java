package unnamed;

// Stand-in for the host whose suspending awaitReady a SuspendContinuation frame resumes, under the
// renamed name HostController (library not identified).
public interface HostController {
    // Suspends until the host is ready; returns the result or the suspended marker.
    Object awaitReady(long timeoutMillis, Object arg, mu continuation);
}
