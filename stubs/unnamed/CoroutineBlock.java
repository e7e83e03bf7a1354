package unnamed;

// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the renamed name CoroutineBlock, whose
// create takes and gives the renamed CoroutineFrame; see SuspendLambda.
public abstract class CoroutineBlock extends SuspendLambda {
    public CoroutineBlock(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public CoroutineFrame create(CoroutineFrame completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return create((CoroutineFrame) ContextualJob.of(completion), value);
    }
}
