package unnamed;

// Stand-in for kotlinx.coroutines.Dispatchers.Main under the renamed name MainDispatcherHolder.MAIN: the
// real main dispatcher of kotlinx-coroutines-android (the main Looper).
public final class MainDispatcherHolder {
    public static final kotlinx.coroutines.MainCoroutineDispatcher MAIN = kotlinx.coroutines.Dispatchers.getMain();

    private MainDispatcherHolder() {
    }
}
