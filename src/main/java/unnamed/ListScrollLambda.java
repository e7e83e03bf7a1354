/*
 * Two list callbacks chosen by kind: 0 maps an item key to its index in the current layout info,
 * and any other kind scrolls to a given index.
 */
package unnamed;

public final class ListScrollLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final LazyListState state;

    public ListScrollLambda(LazyListState lazyListState, int i) {
        super(1);
        this.kind = i;
        this.state = lazyListState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Object obj2 = obj;
                LazyListLayoutInfo lazyListLayoutInfo = (LazyListLayoutInfo) this.state.layoutInfoState.getValue();
                int size = lazyListLayoutInfo.getItemCount();
                int i = -1;
                int i2 = 0;
                // Linear scan; the first matching index wins, and -1 means the key is not among
                // the laid-out items.
                while (true) {
                    if (i2 >= size) {
                        break;
                    }
                    if (lazyListLayoutInfo.getItemKey(i2).equals(obj2)) {
                        i = i2;
                        break;
                    }
                    i2++;
                }
                return Integer.valueOf(i);
            default:
                int intValue = ((Number) obj).intValue();
                LazyListState lazyListState = this.state;
                LazyListLayoutInfo lazyListLayoutInfo2 = (LazyListLayoutInfo) lazyListState.layoutInfoState.getValue();
                // Indices outside [0, itemCount) go to Checks.check with the message and count,
                // then return null; with 5 items, index 5 is rejected.
                if (intValue < 0 || intValue >= lazyListLayoutInfo2.getItemCount()) {
                    Checks.check(CommonUtils.buildMessage(intValue, "Can't scroll to index ", ", it is out of bounds [0, "), lazyListLayoutInfo2.getItemCount(), 41);
                    return null;
                }
                // Scrolling is launched on the state's coroutine scope, and TRUE returns at once,
                // before the scroll finishes.
                CoroutineBuilders.launch$default(lazyListState.getScope(), null, null, new ScrollToItemAction(lazyListState, intValue, null), 3);
                return Boolean.TRUE;
        }
    }
}
