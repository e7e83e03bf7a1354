package unnamed;

// Stand-in for kotlin.coroutines.CoroutineContext under the renamed name ContextMap (get by key); see tv.
public interface ContextMap extends tv {
}
