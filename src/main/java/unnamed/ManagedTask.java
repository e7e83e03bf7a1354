/*
 * Declares a cancellable task handle that can be started, awaited, cancelled with a
 * CancellationException, queried for activity, and given completion handlers or attached child
 * jobs.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface ManagedTask extends Handle {

    public abstract DisposableHandle attach(boolean onCancelling, boolean invokeImmediately, CompletionHandler handler);

    public abstract CancellationException getCancellationException();

    public abstract boolean isActive();

    boolean start();

    Object awaitResult(ContextualJob continuation);

    void cancelWith(CancellationException cause);

    public abstract ChildHandle attachChild(ChildJob child);

    public abstract DisposableHandle invokeOnCompletion(Function1 handler);
}
