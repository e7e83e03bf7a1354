/*
 * Sends coroutine blocks to the shared scheduler in SchedulerProvider, always with the second flag
 * set. The third flag is set only for yields.
 */
package unnamed;

public final class IoDispatcher extends CoroutineDispatcher {
    public final static IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        SchedulerProvider.INSTANCE.scheduler.dispatch(block, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        SchedulerProvider.INSTANCE.scheduler.dispatch(block, true, true);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism) {
        Equality.checkParallelism(parallelism);
        // A request for MAX_POOL_SIZE or more returns this dispatcher itself; smaller values get a
        // limited dispatcher from the superclass.
        return parallelism >= SchedulerConstants.MAX_POOL_SIZE ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
