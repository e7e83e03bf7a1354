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

    // Called as a suspend () -> Unit from MapViewModel; the request blocks, so nothing suspends
    // and the caller's continuation is not needed.
    @Override
    public Object invoke(Object continuation) {
        return invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        ApiClient2 api = model.api();
        api.resetPassword(email.trim(), code, password, this);
        api.login(email.trim(), password, this);
        return kotlin.Unit.INSTANCE;
    }
}
