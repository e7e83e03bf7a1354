package unnamed;

// Open walking directions to a point in a maps app ("walk to my car").
public final class NavigateToAction extends DirectionsTo {
    public NavigateToAction(MapPoint point) {
        super(point);
    }
}
