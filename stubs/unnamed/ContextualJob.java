package unnamed;

// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the renamed name ContextualJob: the
// base of the compiled suspend-function frames, on the first-commit ContinuationImpl (nu). A frame names
// its body invokeSuspend, resume or resumeWithResult; each reaches the one it overrides.
public abstract class ContextualJob extends nu implements Continuation {
    public ContextualJob(mu completion) {
        super(completion);
    }

    public ContextualJob(kotlin.coroutines.Continuation completion) {
        super(asMu(completion));
    }

    public Object invokeSuspend(Object result) throws Exception {
        return resume(result);
    }

    public Object resume(Object result) throws Exception {
        return resumeWithResult(result);
    }

    public Object resumeWithResult(Object result) throws Exception {
        return invokeSuspend(result);
    }

    @Override
    public Object o(Object result) throws Exception {
        return invokeSuspend(result);
    }

    // A continuation from kotlin or kotlinx.coroutines as a frame of this kind: a frame that hands the
    // result straight on to it.
    public static ContextualJob of(kotlin.coroutines.Continuation continuation) {
        return continuation instanceof ContextualJob ? (ContextualJob) continuation : new PassThrough(continuation);
    }

    static mu asMu(kotlin.coroutines.Continuation continuation) {
        return continuation == null || continuation instanceof mu ? (mu) continuation : new Foreign(continuation);
    }

    static final class PassThrough extends ContextualJob {
        PassThrough(kotlin.coroutines.Continuation completion) {
            super(completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            return result;
        }
    }

    // A kotlin/kotlinx continuation seen as mu.
    static final class Foreign implements SuspendCallback {
        final kotlin.coroutines.Continuation<Object> continuation;

        Foreign(kotlin.coroutines.Continuation continuation) {
            this.continuation = continuation;
        }

        @Override
        public CoroutineCtx getContext() {
            return CoroutineCtx.of(continuation.getContext());
        }

        @Override
        public void resumeWith(Object result) {
            continuation.resumeWith(result);
        }
    }
}
