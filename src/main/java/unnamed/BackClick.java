package unnamed;

/**
 * Back clicks that clear a remembered state, by kind: 4 the report sheet's back button (the
 * selected report type goes back to none, which shows the grid of types again).
 */
public final class BackClick implements Function0 {
    public final n31 state;
    public final int kind;

    public BackClick(n31 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind != 4) {
            throw new IllegalStateException("BackClick kind " + kind);
        }
        state.setValue(null);
        return l82.a;
    }
}
