package unnamed;

// Stand-in for kotlin.coroutines.Continuation under the renamed name CoroutineFrame (bottom of the
// continuation names; every frame here, bh and below, is one).
public interface CoroutineFrame extends SuspendCallback {
}
