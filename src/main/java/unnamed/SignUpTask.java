package unnamed;

/**
 * Creates the account with the e-mail code (AppViewModel.launch); the server starts the session.
 */
public final class SignUpTask extends SuspendLambda implements Function1 {
    public final AppViewModel model;
    public final String email;
    public final String password;
    public final String nickname;
    public final String phone;
    public final String code;
    public final String referral;

    public SignUpTask(AppViewModel model, String email, String password, String nickname, String phone, String code, String referral, Continuation continuation) {
        super(1, continuation);
        this.model = model;
        this.email = email;
        this.password = password;
        this.nickname = nickname;
        this.phone = phone;
        this.code = code;
        this.referral = referral;
    }

    // Called as a suspend () -> Unit from MapViewModel (on the main thread): the request gets the
    // caller's continuation, which it resumes from the IO dispatcher.
    @Override
    public Object invoke(Object continuation) {
        String trimmedReferral = referral.trim();
        // The phone goes out normalised (+9647...), as the form checked it; the name defaults to
        // the nickname on the server.
        return model.api().signUp(email.trim(), password, null, nickname.trim(), InputValidator.normalizePhone(phone), code,
                trimmedReferral.isEmpty() ? null : trimmedReferral, (kotlin.coroutines.Continuation) continuation);
    }
}
