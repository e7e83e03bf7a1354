// Stand-in for the suspend lambda { state.scrollToItem(index) } that ListScrollLambda launches, under
// the renamed name ScrollToItemAction.
package unnamed;

public final class ScrollToItemAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LazyListState state;
    public final int index;

    public ScrollToItemAction(LazyListState state, int index, Object completion) {
        this.state = state;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.scrollToItem(index);
        return kotlin.Unit.INSTANCE;
    }
}
