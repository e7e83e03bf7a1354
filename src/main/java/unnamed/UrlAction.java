package unnamed;

// Open a web link (MapViewModel.openUrl has checked it).
public final class UrlAction extends PendingAction {
    public final String url;

    public UrlAction(String url) {
        this.url = url;
    }
}
