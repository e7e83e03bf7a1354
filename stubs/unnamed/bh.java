package unnamed;

// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl under the obfuscated name bh: a
// compiled suspend frame. resumeWith runs the frame body (o, i.e. invokeSuspend) and hands each result
// to the calling frame until one suspends, the way kotlin's own frames do. A resume from outside
// (kotlinx.coroutines finishing a suspend call) is first dispatched on the frame's dispatcher.

import java.io.Serializable;

public abstract class bh implements ContinuationHandle, kotlin.coroutines.jvm.internal.CoroutineStackFrame, Serializable {
    private static final ThreadLocal<kotlinx.coroutines.CoroutineDispatcher> RUNNING_ON = new ThreadLocal<>();

    public final kotlin.coroutines.Continuation<Object> completion;

    public bh(kotlin.coroutines.Continuation completion) {
        this.completion = completion;
    }

    // The frame body (invokeSuspend): takes the resumed Result value and returns the frame's result or
    // COROUTINE_SUSPENDED.
    public Object o(Object result) throws Exception {
        throw new IllegalStateException("invokeSuspend is not implemented by " + getClass().getName());
    }

    // create(value, completion) of a suspend lambda.
    public mu l(mu completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    // releaseIntercepted
    public void p() {
    }

    @Override
    public abstract tv e();

    @Override
    public CoroutineCtx getContext() {
        return CoroutineCtx.of(e());
    }

    @Override
    public final void resumeWith(Object result) {
        kotlin.coroutines.CoroutineContext context = getContext().unwrap();
        kotlin.coroutines.CoroutineContext.Element element = context.get(kotlin.coroutines.ContinuationInterceptor.Key);
        if (element instanceof kotlinx.coroutines.CoroutineDispatcher) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = (kotlinx.coroutines.CoroutineDispatcher) element;
            if (RUNNING_ON.get() != dispatcher && dispatchNeeded(dispatcher, context)) {
                dispatcher.dispatch(context, () -> {
                    kotlinx.coroutines.CoroutineDispatcher previous = RUNNING_ON.get();
                    RUNNING_ON.set(dispatcher);
                    try {
                        resumeHere(result);
                    } finally {
                        RUNNING_ON.set(previous);
                    }
                });
                return;
            }
        }
        resumeHere(result);
    }

    private static boolean dispatchNeeded(kotlinx.coroutines.CoroutineDispatcher dispatcher, kotlin.coroutines.CoroutineContext context) {
        if (dispatcher instanceof kotlinx.coroutines.MainCoroutineDispatcher) {
            // Already on the main thread: no need to post.
            try {
                return ((kotlinx.coroutines.MainCoroutineDispatcher) dispatcher).getImmediate().isDispatchNeeded(context);
            } catch (UnsupportedOperationException e) {
                return true;
            }
        }
        return dispatcher.isDispatchNeeded(context);
    }

    // Resumes a continuation from a runnable the dispatcher runs, so that its frames do not dispatch again.
    static void resumeRunningOn(kotlinx.coroutines.CoroutineDispatcher dispatcher, kotlin.coroutines.Continuation<Object> continuation, Object result) {
        kotlinx.coroutines.CoroutineDispatcher previous = RUNNING_ON.get();
        RUNNING_ON.set(dispatcher);
        try {
            continuation.resumeWith(result);
        } finally {
            RUNNING_ON.set(previous);
        }
    }

    private void resumeHere(Object result) {
        bh current = this;
        Object param = result;
        while (true) {
            kotlin.coroutines.Continuation<Object> caller = current.completion;
            Object outcome;
            try {
                outcome = current.o(param);
                if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return;
            } catch (Throwable e) {
                outcome = kotlin.ResultKt.createFailure(e);
            }
            current.p();
            if (caller instanceof bh) {
                current = (bh) caller;
                param = outcome;
            } else {
                if (caller != null) caller.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public kotlin.coroutines.jvm.internal.CoroutineStackFrame getCallerFrame() {
        return completion instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame
                ? (kotlin.coroutines.jvm.internal.CoroutineStackFrame) completion : null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
