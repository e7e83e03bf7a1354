package unnamed;

// Stand-in for AbstractFuture's Listener node under the renamed name ListenerNode; it only types
// ScreenUtils' abstract helper methods.
public abstract class ListenerNode {
}
