package unnamed;

// Stand-in for a library's pending-item type under the renamed name PendingItem; it only types
// ScreenUtils' abstract helper methods.
public abstract class PendingItem {
}
