package unnamed;

// ActionSuspendLambda's name for a text to share; ShareAction is the one implementation.
public class ShareText extends PendingAction {
    public final String text;

    public ShareText(String text) {
        this.text = text;
    }
}
