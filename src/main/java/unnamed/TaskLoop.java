/*
 * Event loop base holding a lazily created queue of DispatchedTasks and a use counter. acquire and
 * release move taskCount by 1 or by 2^32, and acquire(false) also sets shutdownOnIdle. release
 * calls shutdown when the count reaches zero or below with that flag set. processNextTask runs at
 * most one queued task per call.
 */
package unnamed;

public abstract class TaskLoop extends EventLoopBase {

    public TaskQueue queue;
    public static final int BASE;
    public boolean shutdownOnIdle;
    public long taskCount;

    public abstract long nextEventDelay();

    public abstract void shutdown();
    public final boolean processNextTask() {
        TaskQueue taskQueue = this.queue;
        if (taskQueue == null) {
            return false;
        }
        // Returns false both when no queue exists yet and when it is empty.
        DispatchedTask removeFirstOrNull = (DispatchedTask) (taskQueue.isEmpty() ? null : taskQueue.removeFirst());
        if (removeFirstOrNull != null) {
            removeFirstOrNull.run();
            return true;
        }
        return false;
    }

    public final void release(boolean z) {
        // 4294967296 is 2^32, so false uses count in the low 32 bits and true uses above them; one
        // true and two false acquisitions give 2^32 + 2, which returns to 0 once all are released.
        this.taskCount -= z ? 4294967296L : 1L;
        // shutdown needs shutdownOnIdle, which only an acquire(false) sets.
        if (this.taskCount <= 0 && this.shutdownOnIdle) {
            shutdown();
        }
    }

    public final void enqueue(DispatchedTask dispatchedTask) {
        TaskQueue taskQueue = this.queue;
        if (taskQueue == null) {
            taskQueue = new TaskQueue();
            this.queue = taskQueue;
        }
        taskQueue.addLast(dispatchedTask);
    }

    public final void acquire(boolean z) {
        this.taskCount += z ? 4294967296L : 1L;
        if (!z) {
            this.shutdownOnIdle = true;
        }
    }

    static {
        BASE = 0;
    }
}
