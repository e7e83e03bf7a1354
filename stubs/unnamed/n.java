package unnamed;

// Stand-in for a compiled lambda class under the obfuscated name n (kind 5: the password field's keyboard
// action, which runs the field's keyboardActions callback for any IME action).
public final class n extends LambdaBase {
    public final int kind;
    public final Object action;

    public n(int kind, Object action) {
        super(1);
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object scope) {
        ((kotlin.jvm.functions.Function0<?>) action).invoke();
        return l82.a;
    }
}
