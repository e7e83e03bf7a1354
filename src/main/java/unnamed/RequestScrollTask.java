package unnamed;

/**
 * Scrolls a request's messages to the newest when their count changes (kind 27). The text renderer
 * shows every item, so there is nothing to scroll.
 */
public final class RequestScrollTask implements Block2 {
    public final MutableValue detailsState;
    public final ListState listState;
    public final int kind;

    public RequestScrollTask(MutableValue detailsState, ListState listState, Object continuation, int kind) {
        this.detailsState = detailsState;
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
