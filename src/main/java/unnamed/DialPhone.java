package unnamed;

// ActionSuspendLambda's name for a number to dial; CallAction is the one implementation.
public class DialPhone extends PendingAction {
    public final String number;

    public DialPhone(String number) {
        this.number = number;
    }
}
