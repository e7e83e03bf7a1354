// Stand-in for the Compose text entry that TextLayoutState holds in its data field, under the renamed
// name StateEntry; TextLayoutState only stores it.
package unnamed;

public final class StateEntry {
}
