package unnamed;

/**
 * A station's brand label and code as MapActions kind 5 reads them.
 */
public final class StationItem {
    public final String label;
    public final String code;

    public StationItem(String label, String code) {
        this.label = label;
        this.code = code;
    }
}
