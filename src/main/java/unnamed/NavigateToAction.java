package unnamed;

// Open walking directions to a point in a maps app ("walk to my car").
public final class NavigateToAction extends PendingAction {
    public final MapPoint point;

    public NavigateToAction(MapPoint point) {
        this.point = point;
    }
}
