// Stand-in for Compose foundation's LazyListState under the renamed name LazyListState: its layout
// info as observable state, the coroutine scope it scrolls in, and the first visible item's index
// (the text renderer shows every item, so scrolling only moves that index).
package unnamed;

import java.util.Collections;

public final class LazyListState {
    public final ObservableState layoutInfoState = new ObservableState(new LazyListLayoutInfo(Collections.emptyList()), null);
    public int firstVisibleItemIndex;
    private final kotlinx.coroutines.CoroutineScope scope;

    public LazyListState(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }

    public kotlinx.coroutines.CoroutineScope getScope() {
        return scope;
    }

    public void scrollToItem(int index) {
        firstVisibleItemIndex = index;
    }
}
