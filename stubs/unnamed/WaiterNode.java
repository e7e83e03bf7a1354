package unnamed;

// Stand-in for AbstractFuture's Waiter node under the renamed name WaiterNode; it only types
// ScreenUtils' abstract helper methods.
public abstract class WaiterNode {
}
