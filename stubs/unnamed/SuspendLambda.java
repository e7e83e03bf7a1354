package unnamed;

// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the renamed name SuspendLambda, on
// kotlin's own SuspendLambda (so kotlin intercepts and resumes it as its own frames), also under the
// continuation names and every function-type name (LambdaTypes). The body is invokeSuspend or o; a fresh
// frame comes from create(completion, value) or l(completion, value).
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements ContinuationHandle, LambdaTypes {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public CoroutineCtx getContext() {
        return CoroutineCtx.of(super.getContext());
    }

    @Override
    public Object invokeSuspend(Object result) {
        return o(result);
    }

    // invokeSuspend under its obfuscated name.
    public Object o(Object result) {
        throw new IllegalStateException("invokeSuspend is not implemented by " + getClass().getName());
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    // create under its obfuscated name.
    public mu l(mu completion, Object value) {
        return create(ContextualJob.of(completion), value);
    }

    // kotlinx starts a suspend lambda through this: the receiver scope is handed on under the renamed
    // scope names, as the files cast it.
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        Object receiver = value instanceof kotlinx.coroutines.CoroutineScope ? TaskScope.of((kotlinx.coroutines.CoroutineScope) value) : value;
        return l(ContextualJob.asMu(completion), receiver);
    }
}
