package unnamed;

// Stand-in for the context-element side of kotlinx.coroutines.Job under the renamed name Handle (the
// first-commit ManagedTask builds on it).
public interface Handle extends kotlin.coroutines.CoroutineContext.Element {
}
