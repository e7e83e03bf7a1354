package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue {
    public final ArrayList queue;
    public final Object lock = new Object();
    public boolean running = false;

    public TaskQueue(Executor executor, QueueCallback callback) {
        // Null-check only; neither the executor nor the callback is kept.
        executor.getClass();
        this.queue = new ArrayList();
    }
}
