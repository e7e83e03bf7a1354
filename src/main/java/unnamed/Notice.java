package unnamed;

/**
 * A one-off message for the UI (MapViewModel.message).
 */
public final class Notice {
    public final String text;

    public Notice(String text) {
        this.text = text;
    }
}
