package unnamed;

// Stand-in for Compose UI's PointerInteropFilter.DispatchToViewState under the renamed name
// ViewDispatchState.
public enum ViewDispatchState {
    Unknown, Dispatching, NotDispatching
}
