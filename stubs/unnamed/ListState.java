package unnamed;

// Stand-in for Compose foundation's LazyListState, under the renamed name ListState: the text stand-in
// composes every item, so there is no scroll position to keep.
public final class ListState {
}
