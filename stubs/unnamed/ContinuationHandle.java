package unnamed;

// Stand-in for kotlin.coroutines.Continuation under the renamed name ContinuationHandle (bottom of the
// continuation names, so every frame here, bh and below, is one).
public interface ContinuationHandle extends CoroutineFrame, CoroutineContinuation {
}
