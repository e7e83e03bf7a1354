package unnamed;

/**
 * Sets the new password with the e-mailed code, then signs in with it (AppViewModel.launch loads
 * the account).
 */
public final class ResetPasswordTask extends SuspendLambda implements Function1 {
    public final AppViewModel model;
    public final String email;
    public final String code;
    public final String password;

    public ResetPasswordTask(AppViewModel model, String email, String code, String password, Continuation continuation) {
        super(1, continuation);
        this.model = model;
        this.email = email;
        this.code = code;
        this.password = password;
    }

    // Called as a suspend () -> Unit from MapViewModel (on the main thread): both requests run in
    // one block on the IO dispatcher, where the client's calls return their result at once, and
    // the caller's continuation is resumed after the second.
    @Override
    public Object invoke(Object continuation) {
        ApiClient2 api = model.api();
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), (scope, io) -> {
            api.resetPassword(email.trim(), code, password, io);
            return api.login(email.trim(), password, io);
        }, (kotlin.coroutines.Continuation) continuation);
    }
}
