package unnamed;

/**
 * The issue form's send button. The first press marks the form submitted, so field errors show; it
 * sends only with a description of at least 10 characters (trimmed) and a blank or valid e-mail, and
 * not while a send runs. The server's reference number replaces the form; a failure shows its message.
 */
public final class SendIssueAction implements Function0 {
    public final boolean emailValid;
    public final TaskScope scope;
    public final MutableValue submittedState;
    public final MutableValue errorState;
    public final MutableValue sendingState;
    public final MutableValue descriptionState;
    public final AppViewModel model;
    public final Callback onBack;
    public final MutableValue categoryState;
    public final MutableValue emailState;
    public final MutableValue locationState;
    public final MutableValue referenceState;

    public SendIssueAction(boolean emailValid, TaskScope scope, MutableValue submittedState, MutableValue errorState, MutableValue sendingState,
            MutableValue descriptionState, AppViewModel model, Callback onBack, MutableValue categoryState, MutableValue emailState,
            MutableValue locationState, MutableValue referenceState) {
        this.emailValid = emailValid;
        this.scope = scope;
        this.submittedState = submittedState;
        this.errorState = errorState;
        this.sendingState = sendingState;
        this.descriptionState = descriptionState;
        this.model = model;
        this.onBack = onBack;
        this.categoryState = categoryState;
        this.emailState = emailState;
        this.locationState = locationState;
        this.referenceState = referenceState;
    }

    @Override
    public Object invoke() {
        submittedState.setValue(Boolean.TRUE);
        String description = ((String) descriptionState.getValue()).trim();
        if (description.length() < 10 || !emailValid || (Boolean) sendingState.getValue()) {
            return kotlin.Unit.INSTANCE;
        }
        sendingState.setValue(Boolean.TRUE);
        errorState.setValue(null);
        String category = (String) categoryState.getValue();
        String email = ((String) emailState.getValue()).trim();
        boolean attachLocation = (Boolean) locationState.getValue();
        // The first line of the description, cut to 80 characters, is the request's subject.
        String subject = description.split("\n", 2)[0];
        String subjectLine = subject.length() > 80 ? subject.substring(0, 80) : subject;
        SupportCall.run(scope, c -> ((MapViewModel) model).reportIssue(category, subjectLine, description, attachLocation,
                email.isEmpty() ? null : email, (kotlin.coroutines.Continuation) c), result -> {
            if (result instanceof Throwable) {
                errorState.setValue(SupportCall.message(model, (Throwable) result));
            } else {
                referenceState.setValue(result);
            }
            sendingState.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
