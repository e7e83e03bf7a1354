package unnamed;

import java.util.concurrent.Executor;

// Stand-in for com.google.android.gms.tasks' continueWith listener under the renamed name
// ContinuationEntry: when the source task completes, runs the continuation on the executor and
// completes the chained task with its outcome.
public final class ContinuationEntry {
    public final Executor executor;
    public final TaskContinuation continuation;
    public final si2 chained;

    public ContinuationEntry(Executor executor, TaskContinuation continuation, si2 chained) {
        this.executor = executor;
        this.continuation = continuation;
        this.chained = chained;
    }

    public void onComplete(si2 source) {
        executor.execute(() -> {
            try {
                chained.setResult(continuation.then(source));
            } catch (Exception e) {
                chained.setException(e);
            }
        });
    }
}
