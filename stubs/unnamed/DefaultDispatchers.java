package unnamed;

// Stand-in for kotlinx.coroutines' IO scheduler object under the renamed name DefaultDispatchers: its
// INSTANCE is the first-commit IoDispatcher (Dispatchers.IO).
public final class DefaultDispatchers {
    public static final IoDispatcher INSTANCE = IoDispatcher.INSTANCE;

    private DefaultDispatchers() {
    }
}
