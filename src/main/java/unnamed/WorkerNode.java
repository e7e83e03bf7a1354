package unnamed;

public final class WorkerNode {
    /**
     * Shared sentinel built without recording any thread.
     */
    public static final WorkerNode DETACHED = new WorkerNode(0);
    public volatile WorkerNode next;
    public volatile Thread thread;

    /**
     * Records the constructing thread.
     */
    public WorkerNode() {
        ResolvableFutureBase.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    // Creates a node without registering the current thread.
    public WorkerNode(int i) {
    }
}
