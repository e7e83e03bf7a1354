package unnamed;

// Stand-in for the state a suspended wait keeps in its frame (SuspendContinuation.savedState), under the
// renamed name WaitState (library not identified); the files call no member through it.
public interface WaitState {
}
