package unnamed;

// Stand-in for kotlinx.coroutines.Dispatchers.Default under the renamed name DispatcherDefaults.DEFAULT.
public final class DispatcherDefaults {
    public static final TaskDispatcher DEFAULT = TaskDispatcher.of(kotlinx.coroutines.Dispatchers.getDefault());

    private DispatcherDefaults() {
    }
}
