/*
 * Runs the auth form's submit as a no-argument action: invoke hands the view model and all of the
 * form's state to ScreenUtils.submitAuthForm and returns Unit. The action keeps only these
 * references, so one instance can serve both the button and a keyboard done action.
 */
package unnamed;

/**
 * AuthScreen's submit, from the button and from the keyboard's done action of the last field of
 * each step (the kind only tells the call sites apart): ScreenUtils.submitAuthForm.
 */
public final class SubmitAction implements Function0 {
    public final AppViewModel model;
    public final MutableValue submittedState;
    public final MutableValue modeState;
    public final MutableValue emailState;
    public final MutableValue passwordState;
    public final MutableValue nicknameState;
    public final MutableValue phoneState;
    public final MutableValue agreedState;
    public final MutableValue codeEmailState;
    public final IntValue resendTimer;
    public final MutableValue codeState;
    public final MutableValue referralState;
    /**
     * invoke never passes kind on, so the submit behaves the same whatever value the caller chose.
     */
    public final int kind;

    public SubmitAction(AppViewModel model, MutableValue submittedState, MutableValue modeState, MutableValue emailState,
            MutableValue passwordState, MutableValue nicknameState, MutableValue phoneState, MutableValue agreedState,
            MutableValue codeEmailState, IntValue resendTimer, MutableValue codeState, MutableValue referralState, int kind) {
        this.model = model;
        this.submittedState = submittedState;
        this.modeState = modeState;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.nicknameState = nicknameState;
        this.phoneState = phoneState;
        this.agreedState = agreedState;
        this.codeEmailState = codeEmailState;
        this.resendTimer = resendTimer;
        this.codeState = codeState;
        this.referralState = referralState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The twelve arguments follow the constructor's order without kind. Ten of them are
        // MutableValue, so swapping two of them still compiles. Any change to submitAuthForm's
        // parameters must be matched here by position.
        ScreenUtils.submitAuthForm(model, submittedState, modeState, emailState, passwordState, nicknameState, phoneState,
                agreedState, codeEmailState, resendTimer, codeState, referralState);
        return kotlin.Unit.INSTANCE;
    }
}
