package unnamed;

// Stand-in for kotlin.coroutines.Continuation under the renamed name SuspendCallback (the continuation a
// Java-coded suspend function takes last).
public interface SuspendCallback extends Continuation {
}
