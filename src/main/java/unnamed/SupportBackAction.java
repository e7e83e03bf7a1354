package unnamed;

/**
 * Back on the support screen: an open request goes back to the list; the new-request form goes back
 * to the list for a signed-in user (a signed-out user has no list); otherwise the screen closes.
 */
public final class SupportBackAction implements Function0 {
    public final boolean signedIn;
    public final AppViewModel model;
    public final MutableValue selectedState;
    public final MutableValue newRequestState;

    public SupportBackAction(boolean signedIn, AppViewModel model, MutableValue selectedState, MutableValue newRequestState) {
        this.signedIn = signedIn;
        this.model = model;
        this.selectedState = selectedState;
        this.newRequestState = newRequestState;
    }

    @Override
    public Object invoke() {
        if (selectedState.getValue() != null) {
            selectedState.setValue(null);
        } else if ((Boolean) newRequestState.getValue() && signedIn) {
            newRequestState.setValue(Boolean.FALSE);
        } else {
            model.goBack();
        }
        return kotlin.Unit.INSTANCE;
    }
}
