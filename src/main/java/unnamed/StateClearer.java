package unnamed;

/**
 * Clicks that clear a remembered state, by kind: 3 the mark form's photo delete.
 */
public final class StateClearer implements Function0 {
    public final n31 state;
    public final int kind;

    public StateClearer(n31 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        state.setValue(null);
        return l82.a;
    }
}
