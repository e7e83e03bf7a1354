package unnamed;

/**
 * AuthScreen's links between steps, by kind: 0 forgot password, 1 and 3 back to sign-in, 2 edit the
 * sign-up details; without a kind it is the back handler, which returns to sign-in. Each switch
 * clears the submitted flag, the code and the error (ScreenUtils.resetAuthState).
 */
public final class ModeChangeAction implements Function0 {
    public final AppViewModel model;
    public final MutableValue modeState;
    public final MutableValue submittedState;
    public final MutableValue codeState;
    public final int kind;

    public ModeChangeAction(AppViewModel model, MutableValue modeState, MutableValue submittedState, MutableValue codeState) {
        this(model, modeState, submittedState, codeState, 1);
    }

    public ModeChangeAction(AppViewModel model, MutableValue modeState, MutableValue submittedState, MutableValue codeState, int kind) {
        this.model = model;
        this.modeState = modeState;
        this.submittedState = submittedState;
        this.codeState = codeState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AuthMode mode;
        switch (kind) {
            case 0:
                mode = AuthMode.Forgot;
                break;
            case 2:
                mode = AuthMode.SignUp;
                break;
            default:
                mode = AuthMode.SignIn;
                break;
        }
        ScreenUtils.resetAuthState(model, modeState, submittedState, codeState, mode);
        return kotlin.Unit.INSTANCE;
    }
}
