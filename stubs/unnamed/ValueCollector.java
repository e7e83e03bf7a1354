package unnamed;

// Stand-in for the collector lambda of kotlinx.coroutines.flow's transformLatest under the renamed name
// ValueCollector: each upstream value goes to the downstream callback.
public final class ValueCollector implements FlowCollector {
    public final RefHolder ref;
    public final TaskScope scope;
    public final ContextBase base;
    public final ValueCallback callback;
    public final int kind;

    public ValueCollector(RefHolder ref, TaskScope scope, ContextBase base, ValueCallback callback, int kind) {
        this.ref = ref;
        this.scope = scope;
        this.base = base;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return callback.emit(value, continuation);
    }
}
