package unnamed;

/**
 * The navigation notification's text line: writes into the state NavService reads
 * (EaseApp.statusText). update(expected, text) sets the text when the current one is expected,
 * or always when expected is null.
 */
public final class StatusLine {
    public final MutableLiveData text;

    public StatusLine(MutableLiveData text) {
        this.text = text;
    }

    public boolean update(Object expected, String value) {
        return text.updateState(expected, value);
    }
}
