package unnamed;

// Stand-in under the renamed name RequestContext for two kotlinx.coroutines.flow names: a FlowCollector
// whose emit is invokeSuspend(value, continuation) (LocationSink), and the transformLatest operator
// (ActionCoroutine), whose sink is the transform called as emit(collector, value, continuation).
public interface RequestContext extends ContextBase {
    Object invokeSuspend(Object value, Continuation continuation);

    // The transform of a plain collector: the value goes on to the downstream collector unchanged.
    default RequestContext getSink() {
        return this;
    }

    default Object emit(Object collector, Object value, Object continuation) {
        return ((kotlinx.coroutines.flow.FlowCollector) collector).emit(value, (kotlin.coroutines.Continuation) continuation);
    }
}
