package unnamed;

// Stand-in for kotlinx.coroutines.CoroutineDispatcher under the renamed name Interceptor (what
// ThreadLocalCoroutine tests the context's interceptor against); the unnamed CoroutineDispatcher is one.
public abstract class Interceptor extends kotlinx.coroutines.CoroutineDispatcher {
}
