package unnamed;

/**
 * The profile completion ActionLambda launches: saves the nickname, phone and gender with the
 * server, keeps the returned account and leaves the profile screen. A refusal is shown through the
 * form's error sink. The busy flag set before launch is cleared however the request ends.
 */
public final class ProfileUpdateTask extends SuspendLambda {
    public final MapViewModel viewModel;
    public final boolean male;
    public final kc0 errorSink;
    public final String nickname;
    public final String phone;

    public ProfileUpdateTask(MapViewModel viewModel, boolean male, kc0 errorSink, String nickname, String phone, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.male = male;
        this.errorSink = errorSink;
        this.nickname = nickname;
        this.phone = phone;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ProfileUpdateTask(viewModel, male, errorSink, nickname, phone, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProfileUpdateTask) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // 0 sends the request; 1 resumes with its result (or failure) from the IO dispatcher.
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineUtils.throwOnFailure(result);
            if (label == 0) {
                label = 1;
                result = viewModel.api.updateProfile(nickname, phone, male, viewModel.getLanguage(), this);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
            viewModel.setUser((User) result);
            viewModel.goBack();
        } catch (Exception e) {
            errorSink.g(viewModel.errorMessage(e));
        }
        viewModel.setBusy(false);
        return kotlin.Unit.INSTANCE;
    }
}
