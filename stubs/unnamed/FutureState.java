package unnamed;

// Stand-in for Guava's AbstractFuture (the future its AtomicHelper updates) under the renamed name
// FutureState; it only types ScreenUtils' abstract helper methods.
public abstract class FutureState {
}
