package unnamed;

/**
 * The support screen's refresh button (NavigationContent kind 6): the load keyed on the counter runs
 * again; the support state it was built with stays as it is until that load replaces it.
 */
public final class RefreshClick implements Function0 {
    public final StateHolder supportState;
    public final IntStateHolder counter;

    public RefreshClick(StateHolder supportState, IntStateHolder counter) {
        this.supportState = supportState;
        this.counter = counter;
    }

    @Override
    public final Object a() {
        counter.setIntValue(counter.getIntValue() + 1);
        return l82.a;
    }
}
