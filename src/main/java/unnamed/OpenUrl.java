package unnamed;

// ActionSuspendLambda's name for a link to open; UrlAction is the one implementation.
public class OpenUrl extends PendingAction {
    public final String url;

    public OpenUrl(String url) {
        this.url = url;
    }
}
