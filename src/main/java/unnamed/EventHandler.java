package unnamed;

/**
 * One-argument callbacks that write a remembered state, by kind: 10 the fuel report's open/closed
 * choice (option 0 is open); 9, 16 and 18 store the value as given (an error message or code).
 */
public final class EventHandler implements UnaryFunction {
    public final MutableState state;
    public final int kind;

    public EventHandler(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        if (kind == 10) {
            state.setValue(((Integer) value).intValue() == 0);
        } else {
            state.setValue(value);
        }
        return l82.a;
    }
}
