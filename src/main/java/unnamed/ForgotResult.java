package unnamed;

/**
 * Runs once the reset code was sent: clears the password field for the new password, opens the
 * code step and starts the resend timer.
 */
public final class ForgotResult implements Function0 {
    public final AppViewModel model;
    public final MutableValue modeState;
    public final MutableValue submittedState;
    public final MutableValue codeState;
    public final IntValue resendTimer;
    public final MutableValue passwordState;

    public ForgotResult(AppViewModel model, MutableValue modeState, MutableValue submittedState, MutableValue codeState,
            IntValue resendTimer, MutableValue passwordState) {
        this.model = model;
        this.modeState = modeState;
        this.submittedState = submittedState;
        this.codeState = codeState;
        this.resendTimer = resendTimer;
        this.passwordState = passwordState;
    }

    @Override
    public Object invoke() {
        passwordState.setValue("");
        resendTimer.setIntValue(ResendAction.RESEND_SECONDS);
        ScreenUtils.resetAuthState(model, modeState, submittedState, codeState, AuthMode.Code);
        return kotlin.Unit.INSTANCE;
    }
}
