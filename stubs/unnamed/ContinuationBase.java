package unnamed;

// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the renamed name ContinuationBase,
// which the files read the context of as a field; see ContextualJob.
public abstract class ContinuationBase extends ContextualJob {
    public final CoroutineContext context;

    public ContinuationBase(ContinuationHandle completion) {
        super(completion);
        this.context = CoroutineCtx.of(e());
    }

    public ContinuationBase(kotlin.coroutines.Continuation completion) {
        super(completion);
        this.context = CoroutineCtx.of(e());
    }
}
