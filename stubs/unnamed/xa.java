package unnamed;

// Stand-in for a compiled lambda class under the obfuscated name xa (kind 1: the password field's
// onFocusChanged callback, which records whether the field has focus).
public final class xa extends LambdaBase {
    public final lu focusRequester;
    public final n31 focusedState;
    public final si focusManager;
    public final int kind;

    public xa(lu focusRequester, n31 focusedState, si focusManager, int kind) {
        super(1);
        this.focusRequester = focusRequester;
        this.focusedState = focusedState;
        this.focusManager = focusManager;
        this.kind = kind;
    }

    // Given whether the field is focused.
    @Override
    public Object invoke(Object focused) {
        focusedState.setValue(Boolean.TRUE.equals(focused));
        return l82.a;
    }

    // PasswordFieldContent passes the focus state as a State (lx1); it is the same mutable state.
    public xa(lu focusRequester, lx1 focusedState, si focusManager, int kind) {
        this(focusRequester, (n31) focusedState, focusManager, kind);
    }
}
