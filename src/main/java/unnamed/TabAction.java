/*
 * Maps a chosen tab index to an auth mode. The auth form is reset only when that mode differs from
 * the one shown and the model is not busy. onResult sends its argument down the same path.
 */
package unnamed;

/**
 * The sign-in / create-account tabs of AuthScreen: tab 0 is sign-in, tab 1 sign-up. Choosing the
 * tab already shown changes nothing.
 */
public final class TabAction implements kc0, Callback {
    public final AppViewModel model;
    public final MutableValue modeState;
    public final MutableValue submittedState;
    public final MutableValue codeState;
    public final int kind;

    public TabAction(AppViewModel model, MutableValue modeState, MutableValue submittedState, MutableValue codeState, int kind) {
        this.model = model;
        this.modeState = modeState;
        this.submittedState = submittedState;
        this.codeState = codeState;
        this.kind = kind;
    }

    @Override
    public Object g(Object index) {
        // Any index other than 1 maps to SignIn, so 0 and also 2 both select sign-in.
        AuthMode mode = ((Number) index).intValue() == 1 ? AuthMode.SignUp : AuthMode.SignIn;
        if (modeState.getValue() != mode && !model.isBusy()) {
            ScreenUtils.resetAuthState(model, modeState, submittedState, codeState, mode);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void onResult(Result result) {
        // The Result itself is used as the index, and g casts it to Number, so a Result that is
        // not a Number throws ClassCastException.
        g(result);
    }
}
