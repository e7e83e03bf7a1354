package unnamed;

/**
 * The destination a trip share names (MapViewModel.getPendingAd): its label and point.
 */
public final class PendingAd {
    public final String label;
    public final GeoPoint point;

    public PendingAd(String label, GeoPoint point) {
        this.label = label;
        this.point = point;
    }
}
