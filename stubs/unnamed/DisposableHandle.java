package unnamed;

// Stand-in for kotlinx.coroutines.DisposableHandle under the renamed name DisposableHandle.
public interface DisposableHandle extends kotlinx.coroutines.DisposableHandle {
    // A kotlinx handle under this name.
    static DisposableHandle of(kotlinx.coroutines.DisposableHandle handle) {
        return handle instanceof DisposableHandle ? (DisposableHandle) handle : handle::dispose;
    }
}
