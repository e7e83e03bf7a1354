package unnamed;

/**
 * Guidance state after a fix: distance done and left (metres), ETA in seconds and as an epoch
 * millisecond time, the current step (index, maneuver and the distance to it), the nearest alert
 * in range, speed and the limit in force (km/h), the reported alert just passed, arrival and
 * off-route flags, and the seconds of delay ahead. Several callers read the same values under
 * other names (along/distance, currentManeuver, distanceToManeuver, time).
 */
public class NavState extends NavInfo {
    public final double progress;
    public final double along;
    public final double distance;
    public final double remaining;
    public final double etaSeconds;
    public final long eta;
    public final int maneuverIndex;
    public final Maneuver maneuver;
    public final Maneuver currentManeuver;
    public final double maneuverDistance;
    public final double distanceToManeuver;
    public final AlertDistance nextAlert;
    public final int speedKmh;
    public final Integer speedLimit;
    public final boolean speeding;
    public final RouteAlert lastPassed;
    public final boolean arrived;
    public final boolean offRoute;
    public final int delay;

    public NavState(double progress, double remaining, double etaSeconds, long eta, int maneuverIndex, Maneuver maneuver,
            double maneuverDistance, AlertDistance nextAlert, int speedKmh, Integer speedLimit, boolean speeding,
            RouteAlert lastPassed, boolean arrived, boolean offRoute, int delay) {
        super(eta);
        this.progress = progress;
        this.along = progress;
        this.distance = progress;
        this.remaining = remaining;
        this.etaSeconds = etaSeconds;
        this.eta = eta;
        this.maneuverIndex = maneuverIndex;
        this.maneuver = maneuver;
        this.currentManeuver = maneuver;
        this.maneuverDistance = maneuverDistance;
        this.distanceToManeuver = maneuverDistance;
        this.nextAlert = nextAlert;
        this.speedKmh = speedKmh;
        this.speedLimit = speedLimit;
        this.speeding = speeding;
        this.lastPassed = lastPassed;
        this.arrived = arrived;
        this.offRoute = offRoute;
        this.delay = delay;
    }
}
