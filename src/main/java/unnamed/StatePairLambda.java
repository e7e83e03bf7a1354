package unnamed;

/**
 * Clicks that clear the support page's two states, by kind: 10 the "older requests" chip (no open
 * request, no new-request form: the list shows).
 */
public final class StatePairLambda implements Function0 {
    public final int kind;
    public final MutableState selectedState;
    public final MutableState newRequestState;

    public StatePairLambda(int kind, MutableState selectedState, MutableState newRequestState) {
        this.kind = kind;
        this.selectedState = selectedState;
        this.newRequestState = newRequestState;
    }

    @Override
    public Object invoke() {
        selectedState.setValue(null);
        newRequestState.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
