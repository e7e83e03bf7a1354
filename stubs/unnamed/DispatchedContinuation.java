package unnamed;

// Stand-in for kotlinx.coroutines' DispatchedContinuation under the renamed name: a frame's continuation as
// seen through its dispatcher (Equality.intercepted). Resuming it sends the resume to the dispatcher; as a
// Runnable it resumes the frame with result.
public class DispatchedContinuation implements Continuation, Runnable {
    public final CoroutineDispatcher dispatcher;
    public final kotlin.coroutines.Continuation<Object> continuation;
    private final kotlinx.coroutines.CoroutineDispatcher target;
    public Object result;
    public int resumeMode;

    public DispatchedContinuation(kotlinx.coroutines.CoroutineDispatcher target, kotlin.coroutines.Continuation continuation) {
        this.target = target;
        this.dispatcher = target instanceof CoroutineDispatcher ? (CoroutineDispatcher) target : TaskDispatcher.of(target);
        this.continuation = continuation;
    }

    @Override
    public CoroutineCtx getContext() {
        return CoroutineCtx.of(continuation.getContext());
    }

    @Override
    public void resumeWith(Object value) {
        CoroutineContext context = CoroutineCtx.of(continuation.getContext());
        result = value;
        if (dispatcher.isDispatchNeeded(context.unwrap())) {
            dispatcher.dispatch(context, this);
        } else {
            run();
        }
    }

    @Override
    public void run() {
        Object value = result;
        result = null;
        bh.resumeRunningOn(target, continuation, value);
    }
}
