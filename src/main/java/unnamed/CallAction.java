package unnamed;

// Dial a phone number (an ad's "call" action).
public final class CallAction extends DialPhone {
    public CallAction(String phone) {
        super(phone);
    }
}
