package unnamed;

/**
 * Field callbacks of the issue form that store the value as given, by kind: 13 description, 14
 * contact e-mail, 15 attach-location switch; also the reply box of a request (16).
 */
public final class SetValueAction implements kc0, Callback {
    public final MutableValue state;
    public final int kind;

    public SetValueAction(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object g(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void onResult(Result result) {
        g(result);
    }
}
