package unnamed;

// Stand-in for kotlin's Result.throwOnFailure and kotlinx.coroutines' thread-context helpers
// (updateThreadContext, restoreThreadContext, NO_THREAD_ELEMENTS) under the renamed name CoroutineUtils,
// handing on to kotlin-stdlib and kotlinx-coroutines.
public final class CoroutineUtils {
    public static final Object NO_CONTEXT = kotlinx.coroutines.internal.ThreadContextKt.NO_THREAD_ELEMENTS;

    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object updateThreadContext(kotlin.coroutines.CoroutineContext context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(unwrap(context), countOrElement);
    }

    public static void restoreThreadContext(kotlin.coroutines.CoroutineContext context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(unwrap(context), oldState);
    }

    private static kotlin.coroutines.CoroutineContext unwrap(kotlin.coroutines.CoroutineContext context) {
        return context instanceof CoroutineCtx ? ((CoroutineCtx) context).unwrap() : context;
    }
}
