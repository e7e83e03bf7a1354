/*
 * Coroutine wrapper that saves a context and its thread-context value in a ThreadLocal and
 * restores them when the coroutine resumes. The constructor adds ThreadLocalKey to the context if
 * missing and, unless the continuation's context holds an Interceptor under GeoUtils.KIND_7,
 * stores the pair. afterResume restores and clears any stored pair, switches to the delegate's
 * thread context, resumes the delegate, and then restores the previous value unless the wrapper
 * from enterThreadContext reports it is no longer active.
 */
package unnamed;

public final class ThreadLocalCoroutine extends CoroutineBase {
    /**
     * Volatile flag that lets afterResume skip the ThreadLocal lookup until a pair has ever been
     * stored.
     */
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal<HeaderEntry> savedContext = new ThreadLocal<>();

    public ThreadLocalCoroutine(Continuation continuation, CoroutineCtx context) {
        super(continuation, context.get(ThreadLocalKey.INSTANCE) != null ? context : context.plus(ThreadLocalKey.INSTANCE));
        if (!(continuation.getContext().get(GeoUtils.KIND_7) instanceof Interceptor)) {
            // Updating and at once restoring captures the current value without leaving the
            // context changed; that value is what gets stored.
            Object oldValue = CoroutineUtils.updateThreadContext(context, null);
            CoroutineUtils.restoreThreadContext(context, oldValue);
            storeThreadLocal(context, oldValue);
        }
    }

    @Override
    public final void afterResume(Object obj) {
        if (this.threadLocalIsSet) {
            HeaderEntry header = this.savedContext.get();
            if (header != null) {
                CoroutineUtils.restoreThreadContext((CoroutineCtx) header.first, header.second);
            }
            // Cleared so each stored pair is restored once.
            this.savedContext.remove();
        }
        Object result = Equality.recoverResult(obj);
        Continuation continuation = this.delegate;
        CoroutineCtx context = continuation.getContext();
        Object oldValue = CoroutineUtils.updateThreadContext(context, null);
        ThreadLocalCoroutine threadLocalCoroutine = oldValue != CoroutineUtils.NO_CONTEXT ? RuntimeHelpers.enterThreadContext(continuation, context, oldValue) : null;
        try {
            this.delegate.resumeWith(result);
        } finally {
            // Restores when there is no wrapper or when it still reports active.
            if (threadLocalCoroutine == null || threadLocalCoroutine.isStillActive()) {
                CoroutineUtils.restoreThreadContext(context, oldValue);
            }
        }
    }

    public final boolean isStillActive() {
        // False only when a pair was stored at some point and this thread's slot is now empty; the
        // slot is cleared in every case.
        boolean z = this.threadLocalIsSet && this.savedContext.get() == null;
        this.savedContext.remove();
        return !z;
    }

    public final void storeThreadLocal(CoroutineCtx context, Object obj) {
        this.threadLocalIsSet = true;
        this.savedContext.set(new HeaderEntry(context, obj));
    }
}
