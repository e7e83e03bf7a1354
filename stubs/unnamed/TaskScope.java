package unnamed;

// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed name TaskScope (bottom of the scope
// names dw > CoroutineScope > TaskScope). of() gives a scope over a context, as kotlinx's CoroutineScope().
public interface TaskScope extends CoroutineScope {
    static TaskScope of(kotlin.coroutines.CoroutineContext context) {
        kotlin.coroutines.CoroutineContext real = context instanceof CoroutineCtx ? ((CoroutineCtx) context).unwrap() : context;
        if (real.get(kotlinx.coroutines.Job.Key) == null) {
            real = real.plus(new JobHandle(null));
        }
        kotlin.coroutines.CoroutineContext scopeContext = real;
        return () -> scopeContext;
    }

    // A kotlinx scope (such as a running coroutine) under this name, with the same context.
    static TaskScope of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope instanceof TaskScope) return (TaskScope) scope;
        return scope::getCoroutineContext;
    }
}
