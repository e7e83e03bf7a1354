package unnamed;

// Stand-in for androidx.activity's posted fully-drawn runnable under the renamed name PostDrawTask
// (kind 5): on the next animation frame it runs the executor's pending task once and clears it.
public final class PostDrawTask implements Runnable {
    public final int kind;
    public final FrameDrawExecutor executor;

    public PostDrawTask(int kind, FrameDrawExecutor executor) {
        this.kind = kind;
        this.executor = executor;
    }

    @Override
    public void run() {
        Runnable pending = executor.pending;
        if (pending != null) {
            pending.run();
            executor.pending = null;
        }
    }
}
