package unnamed;

// Stand-in for com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD under the renamed name
// ExecutorHolder.
public final class ExecutorHolder {
    public static final TaskExecutor main = TaskExecutor.MAIN;

    private ExecutorHolder() {
    }
}
