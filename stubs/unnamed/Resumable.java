package unnamed;

// Stand-in for kotlin.coroutines.Continuation under the renamed name Resumable (the completion a
// StatefulContinuation frame is built with).
public interface Resumable extends mu {
}
