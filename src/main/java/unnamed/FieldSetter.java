package unnamed;

/**
 * AuthScreen's name for FieldValueSetter: the same field callbacks by kind (0 code, 1 and 5
 * password, 2 nickname, 3 phone, 4 and 8 e-mail, 6 referral, 7 terms), handed on to it.
 */
public final class FieldSetter implements kc0, Callback {
    public final FieldValueSetter setter;

    public FieldSetter(AppViewModel model, MutableValue target, int kind) {
        this.setter = new FieldValueSetter((MapViewModel) model, target, kind);
    }

    @Override
    public Object g(Object value) {
        return setter.g(value);
    }

    @Override
    public void onResult(Result result) {
        setter.g(result);
    }
}
