package unnamed;

// Dial a phone number (an ad's "call" action).
public final class CallAction extends PendingAction {
    public final String phone;

    public CallAction(String phone) {
        this.phone = phone;
    }
}
