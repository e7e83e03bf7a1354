package unnamed;

/**
 * Choice-chip clicks that store their key, by kind: 1 the issue category (bug, map, idea, other).
 */
public final class SelectAction implements Function0 {
    public final String key;
    public final MutableValue state;
    public final int kind;

    public SelectAction(String key, MutableValue state, int kind) {
        this.key = key;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(key);
        return kotlin.Unit.INSTANCE;
    }
}
