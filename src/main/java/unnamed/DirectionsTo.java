package unnamed;

// ActionSuspendLambda's name for walking directions to a point; NavigateToAction is the one
// implementation.
public class DirectionsTo extends PendingAction {
    public final MapPoint destination;

    public DirectionsTo(MapPoint destination) {
        this.destination = destination;
    }
}
