package unnamed;

// Stand-in for kotlinx.coroutines' DefaultScheduler (the shared worker pool) under the renamed name
// SchedulerProvider; its scheduler hands work on to kotlinx's Dispatchers.IO pool.
public final class SchedulerProvider {
    public static final SchedulerProvider INSTANCE = new SchedulerProvider();

    public final Scheduler scheduler = new Scheduler();

    private SchedulerProvider() {
    }

    public static final class Scheduler {
        // blocking marks IO work; fair asks to go behind queued work (a yield).
        public void dispatch(Runnable block, boolean blocking, boolean fair) {
            kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
            if (fair) {
                io.dispatchYield(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
            } else {
                io.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
            }
        }
    }
}
