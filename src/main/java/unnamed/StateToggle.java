package unnamed;

/**
 * Writes a remembered state of the station screens, by kind: 0 the price text as typed (digits
 * only, at most four), 1 flips the price editor open or closed.
 */
public final class StateToggle implements Function0, UnaryFunction {
    public final n31 state;
    public final int kind;

    public StateToggle(n31 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        state.setValue(!((Boolean) state.getValue()));
        return l82.a;
    }

    @Override
    public final Object g(Object text) {
        String typed = (String) text;
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < typed.length() && digits.length() < 4; i++) {
            char c = typed.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        state.setValue(digits.toString());
        return l82.a;
    }
}
