package unnamed;

// Stand-in for kotlin.coroutines.AbstractCoroutineContextElement under the renamed name
// AbstractContextElement, handing on to kotlin's class. The files pass the key as the merged-lambda
// object MutationPolicy.KIND_9, which stands for CoroutineExceptionHandler's key; any real key is used as is.
public abstract class AbstractContextElement extends kotlin.coroutines.AbstractCoroutineContextElement {
    public AbstractContextElement(Object key) {
        super(key instanceof kotlin.coroutines.CoroutineContext.Key ? (kotlin.coroutines.CoroutineContext.Key) key : kotlinx.coroutines.CoroutineExceptionHandler.Key);
    }
}
