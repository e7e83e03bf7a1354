package unnamed;

/**
 * The nearest alert in announcing range and how far ahead it is (metres; slightly negative just
 * after passing it).
 */
public final class AlertDistance {
    public final RouteAlert alert;
    public final double distance;

    public AlertDistance(RouteAlert alert, double distance) {
        this.alert = alert;
        this.distance = distance;
    }
}
