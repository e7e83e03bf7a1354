package unnamed;

// Stand-in for kotlinx.coroutines' Job() (JobImpl) under the renamed name JobHandle, handing on to
// kotlinx's own job; it also answers the renamed Job API of the first-commit ManagedTask.

import java.util.concurrent.CancellationException;

public class JobHandle extends kotlinx.coroutines.JobImpl implements Job {
    public JobHandle(kotlinx.coroutines.Job parent) {
        super(parent);
    }

    @Override
    public DisposableHandle attach(boolean onCancelling, boolean invokeImmediately, CompletionHandler handler) {
        return DisposableHandle.of(invokeOnCompletion(onCancelling, invokeImmediately, (kotlin.jvm.functions.Function1) handler));
    }

    @Override
    public Object awaitResult(ContextualJob continuation) {
        return join(continuation);
    }

    @Override
    public void cancelWith(CancellationException cause) {
        cancel(cause);
    }

    @Override
    public ChildHandle attachChild(ChildJob child) {
        kotlinx.coroutines.ChildHandle handle = attachChild((kotlinx.coroutines.ChildJob) child);
        return new ChildHandle() {
            @Override
            public void dispose() {
                handle.dispose();
            }

            @Override
            public boolean childCancelled(Throwable cause) {
                return handle.childCancelled(cause);
            }

            @Override
            public kotlinx.coroutines.Job getParent() {
                return handle.getParent();
            }
        };
    }

    @Override
    public DisposableHandle invokeOnCompletion(Function1 handler) {
        return DisposableHandle.of(invokeOnCompletion((kotlin.jvm.functions.Function1) handler));
    }
}
