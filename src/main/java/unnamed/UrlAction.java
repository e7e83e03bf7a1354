package unnamed;

// Open a web link (MapViewModel.openUrl has checked it).
public final class UrlAction extends OpenUrl {
    public UrlAction(String url) {
        super(url);
    }
}
