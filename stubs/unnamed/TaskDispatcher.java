package unnamed;

// Stand-in for kotlinx.coroutines.CoroutineDispatcher under the renamed name TaskDispatcher; of() shows
// a kotlinx dispatcher under this name, handing the work on to it.
public abstract class TaskDispatcher extends CoroutineDispatcher {
    public static TaskDispatcher of(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        return new TaskDispatcher() {
            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
                dispatcher.dispatch(context.unwrap(), block);
            }

            @Override
            public boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context) {
                return dispatcher.isDispatchNeeded(context);
            }

            @Override
            public String toString() {
                return dispatcher.toString();
            }
        };
    }
}
