package unnamed;

/**
 * Asks the server to e-mail a 6-digit code (AppViewModel.requestCode runs it, then the on-sent
 * action): kind 1 for a sign-up, 0 for a password reset.
 */
public final class SendCodeTask extends SuspendLambda implements Function1 {
    public final AppViewModel model;
    public final String email;
    public final int kind;

    public SendCodeTask(AppViewModel model, String email, Continuation continuation, int kind) {
        super(1, continuation);
        this.model = model;
        this.email = email;
        this.kind = kind;
    }

    // Called as a suspend () -> Unit from MapViewModel (on the main thread): the request gets the
    // caller's continuation, which it resumes from the IO dispatcher.
    @Override
    public Object invoke(Object continuation) {
        return model.api().sendCode(email.trim(), kind == 1 ? "signup" : "reset", (kotlin.coroutines.Continuation) continuation);
    }
}
