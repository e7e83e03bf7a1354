package unnamed;

/**
 * A station as MapActions kinds 1 and 5 hand it to MapViewModel.showAd: its name, the brand label and
 * its code.
 */
public final class PlaceInfo {
    public final String name;
    public final String label;
    public final String code;

    public PlaceInfo(String name, String label, String code) {
        this.name = name;
        this.label = label;
        this.code = code;
    }
}
