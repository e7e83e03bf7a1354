package unnamed;

/**
 * How the server wants one kind of road alert announced: the radius in metres within which it is
 * announced and the delay (seconds) a report of this kind adds to a trip's arrival time.
 */
public final class AlertType {
    public final String key;
    public final int radius;
    public final int durationSeconds;

    public AlertType(String key, int radius, int durationSeconds) {
        this.key = key;
        this.radius = radius;
        this.durationSeconds = durationSeconds;
    }
}
