package unnamed;

// Stand-in for kotlin.coroutines.Continuation under the renamed name CoroutineContinuation (the
// first-commit Kotlin lambdas' name); ContinuationHandle extends it, so every frame here is one.
public interface CoroutineContinuation extends Continuation {
}
