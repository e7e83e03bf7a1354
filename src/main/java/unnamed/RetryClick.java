package unnamed;

/**
 * Retry buttons that count their taps into a state, by kind: 3 the support screen's error retry (the
 * load keyed on the counter runs again).
 */
public final class RetryClick implements Function0 {
    public final IntStateHolder counter;
    public final int kind;

    public RetryClick(IntStateHolder counter, int kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind != 3) {
            throw new IllegalStateException("RetryClick kind " + kind);
        }
        counter.setIntValue(counter.getIntValue() + 1);
        return l82.a;
    }
}
