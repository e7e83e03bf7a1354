package unnamed;

// Stand-in for kotlinx.coroutines' UndispatchedMarker under the renamed name ThreadLocalKey: a context
// element that is its own key, marking a context entered without dispatch.
public final class ThreadLocalKey implements kotlin.coroutines.CoroutineContext.Element, kotlin.coroutines.CoroutineContext.Key<ThreadLocalKey> {
    public static final ThreadLocalKey INSTANCE = new ThreadLocalKey();

    private ThreadLocalKey() {
    }

    @Override
    public kotlin.coroutines.CoroutineContext.Key<?> getKey() {
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends Element> E get(Key<E> key) {
        return key == this ? (E) this : null;
    }

    @Override
    public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(Key<?> key) {
        return key == this ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, context);
    }
}
