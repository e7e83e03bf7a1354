package unnamed;

// Stand-in for kotlinx.coroutines.CoroutineDispatcher under the name CoroutineDispatcher in the unnamed
// package, on kotlinx's own class: the files' dispatch/dispatchYield take the renamed context type, and
// kotlinx's calls are handed to them.
public abstract class CoroutineDispatcher extends Interceptor {
    public abstract void dispatch(CoroutineContext context, Runnable block);

    public void dispatchYield(CoroutineContext context, Runnable block) {
        dispatch(context, block);
    }

    @Override
    public final void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        dispatch(CoroutineCtx.of(context), block);
    }

    @Override
    public final void dispatchYield(kotlin.coroutines.CoroutineContext context, Runnable block) {
        dispatchYield(CoroutineCtx.of(context), block);
    }

    // kotlinx's one-argument limitedParallelism is hidden from Java, so this declares it afresh.
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        return TaskDispatcher.of(super.limitedParallelism(parallelism, null));
    }
}
