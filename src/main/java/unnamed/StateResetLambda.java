package unnamed;

/**
 * The issue form's onBack on the support page, by kind: 3 leaves the form for the list (no request
 * open). Any argument is ignored.
 */
public final class StateResetLambda implements UnaryFunction, Callback {
    public final MutableState newRequestState;
    public final MutableState selectedState;
    public final int kind;

    public StateResetLambda(MutableState newRequestState, MutableState selectedState, int kind) {
        this.newRequestState = newRequestState;
        this.selectedState = selectedState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ignored) {
        newRequestState.setValue(Boolean.FALSE);
        selectedState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void onResult(Result result) {
        invoke(result);
    }
}
