package unnamed;

// Stand-in for kotlinx.coroutines.Dispatchers under the renamed name DispatcherRegistry (defaultDispatcher
// is Dispatchers.Default).
public final class DispatcherRegistry {
    public static final TaskDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;

    private DispatcherRegistry() {
    }
}
