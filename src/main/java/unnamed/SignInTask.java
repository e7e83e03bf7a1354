package unnamed;

/**
 * The sign-in request AppViewModel.launch runs: the server's session is stored by ApiClient2, and
 * the model loads the account once it returns.
 */
public final class SignInTask extends SuspendLambda implements Function1 {
    public final AppViewModel model;
    public final String email;
    public final String password;

    public SignInTask(AppViewModel model, String email, String password, Continuation continuation) {
        super(1, continuation);
        this.model = model;
        this.email = email;
        this.password = password;
    }

    // Called as a suspend () -> Unit from MapViewModel (on the main thread): the request gets the
    // caller's continuation, which it resumes from the IO dispatcher.
    @Override
    public Object invoke(Object continuation) {
        return model.api().login(email.trim(), password, continuation);
    }
}
