package unnamed;

/**
 * The terms row of the sign-up form: a click passes the opposite of the shown value to the field's
 * callback.
 */
public final class ToggleAction implements Function0 {
    public final Callback onChange;
    public final boolean checked;
    public final int kind;

    public ToggleAction(Callback onChange, boolean checked, int kind) {
        this.onChange = onChange;
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ComposeCalls.call1(onChange, !checked);
    }
}
