package unnamed;

/**
 * Text spoken by the TTS engine.
 */
public final class TextItem implements QueueItem {
    public final String text;

    public TextItem(String text) {
        this.text = text;
    }

    @Override
    public final String toString() {
        return "TextItem(text=" + text + ")";
    }
}
