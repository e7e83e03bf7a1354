package unnamed;

// Stand-in for kotlin runtime helpers (addSuppressed, use's closeFinally, lazy) and kotlinx.coroutines'
// updateUndispatchedCompletion under the renamed name RuntimeHelpers, handing on to kotlin-stdlib.
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(target, suppressed);
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static kotlin.Lazy lazy(LazyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer);
    }

    // When the context carries the undispatched marker, finds the ThreadLocalCoroutine up the caller
    // frames and has it keep the thread context to restore after it resumes.
    public static ThreadLocalCoroutine enterThreadContext(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext context, Object oldValue) {
        if (!(continuation instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame)) return null;
        if (context.get(ThreadLocalKey.INSTANCE) == null) return null;
        kotlin.coroutines.jvm.internal.CoroutineStackFrame frame = (kotlin.coroutines.jvm.internal.CoroutineStackFrame) continuation;
        while (frame != null) {
            if (frame instanceof ThreadLocalCoroutine) {
                ThreadLocalCoroutine found = (ThreadLocalCoroutine) frame;
                found.storeThreadLocal(CoroutineCtx.of(context), oldValue);
                return found;
            }
            frame = frame.getCallerFrame();
        }
        return null;
    }

    // Compose's rememberComposableLambda(key, block, composer) (see ComposableBlock).
    public static ComposableBlock composableLambda(int key, Object block, rr composer) {
        return ComposableBlock.remember(key, block, composer);
    }

    // mutableIntStateOf(value) (see IntStates)
    public static MutableValue intStateOf(int value) {
        return IntStates.mutableInt(value);
    }
}
