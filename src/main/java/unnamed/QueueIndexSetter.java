package unnamed;

/**
 * Stores a picked option index in an int state, by kind: 2 the fuel report's queue level (0..2).
 */
public final class QueueIndexSetter implements UnaryFunction {
    public final MutableIntState state;
    public final int kind;

    public QueueIndexSetter(MutableIntState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object g(Object index) {
        state.setIntValue((Integer) index);
        return l82.a;
    }
}
