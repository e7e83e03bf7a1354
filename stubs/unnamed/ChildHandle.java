package unnamed;

// Stand-in for kotlinx.coroutines.ChildHandle under the renamed name ChildHandle.
public interface ChildHandle extends DisposableHandle, kotlinx.coroutines.ChildHandle {
}
