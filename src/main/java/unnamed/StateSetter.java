package unnamed;

/**
 * Change handlers that store the new value in a remembered state. Every kind stores the value as
 * given: 2 the mark form's direction switch, 3 to 8 its name (ar, ku, en), phone, website and note
 * fields; 11 and 12 the delete-account password and confirmation.
 */
public final class StateSetter implements Function1 {
    public final n31 state;
    public final int kind;

    public StateSetter(n31 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        state.setValue(value);
        return l82.a;
    }

    // The delete-account form (ScreenContent kind 3) passes its states as MutableState.
    public StateSetter(MutableState state, int kind) {
        this((n31) state, kind);
    }
}
