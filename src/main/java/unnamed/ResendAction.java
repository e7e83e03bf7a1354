package unnamed;

/**
 * Two jobs of AuthScreen's e-mail code. Built with the e-mail first, it runs once a code was sent:
 * it remembers where the code went, starts the resend timer and opens the code step. Built with the
 * model first, it is the resend link: it asks for a new code for the same e-mail and step.
 */
public final class ResendAction implements Function0 {
    // Seconds before another code may be asked for.
    public static final int RESEND_SECONDS = 60;

    public final String email;
    public final AppViewModel model;
    public final MutableValue modeState;
    public final MutableValue emailState;
    public final MutableValue codeEmailState;
    public final MutableValue submittedState;
    public final MutableValue codeState;
    public final IntValue resendTimer;
    // The step to open once sent; null for the resend link.
    public final AuthMode target;

    public ResendAction(String email, MutableValue codeEmailState, AppViewModel model, MutableValue modeState,
            MutableValue submittedState, MutableValue codeState, IntValue resendTimer) {
        this(email, model, modeState, null, codeEmailState, submittedState, codeState, resendTimer, AuthMode.VerifyEmail);
    }

    public ResendAction(AppViewModel model, MutableValue modeState, MutableValue emailState, MutableValue codeEmailState,
            MutableValue submittedState, MutableValue codeState, IntValue resendTimer) {
        this(null, model, modeState, emailState, codeEmailState, submittedState, codeState, resendTimer, null);
    }

    private ResendAction(String email, AppViewModel model, MutableValue modeState, MutableValue emailState,
            MutableValue codeEmailState, MutableValue submittedState, MutableValue codeState, IntValue resendTimer,
            AuthMode target) {
        this.email = email;
        this.model = model;
        this.modeState = modeState;
        this.emailState = emailState;
        this.codeEmailState = codeEmailState;
        this.submittedState = submittedState;
        this.codeState = codeState;
        this.resendTimer = resendTimer;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (target != null) {
            codeEmailState.setValue(email);
            resendTimer.setIntValue(RESEND_SECONDS);
            ScreenUtils.resetAuthState(model, modeState, submittedState, codeState, target);
        } else if (!model.isBusy()) {
            String address = ((String) emailState.getValue()).trim();
            // The reset step asks for a reset code, the verification step for a sign-up code.
            boolean reset = modeState.getValue() == AuthMode.Code;
            ResendAction onSent = new ResendAction(address, model, modeState, null, codeEmailState, submittedState, codeState,
                    resendTimer, reset ? AuthMode.Code : AuthMode.VerifyEmail);
            model.requestCode(onSent, new SendCodeTask(model, address, null, reset ? 0 : 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
