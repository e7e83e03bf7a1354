package unnamed;

// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture under the renamed name
// ResolvableFutureBase: only its atomic helper, which records a waiter's thread (WorkerNode).
public class ResolvableFutureBase {
    public static final ResolvableFutureBase ATOMIC_HELPER = new ResolvableFutureBase();

    public void putThread(WorkerNode waiter, Thread thread) {
        waiter.thread = thread;
    }
}
