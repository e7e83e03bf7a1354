package unnamed;

// Stand-in for the continuation a suspending step completes (kotlin.coroutines.Continuation as one
// merged library call receives it), under the renamed name Completion; no member is called.
public interface Completion {
}
