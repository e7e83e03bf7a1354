package unnamed;

/**
 * The guidance state as the arrival predictor keeps it between fixes (the same fields as
 * {@link NavState}); copy replaces the ETA and the delay ahead.
 */
public final class RouteProgress extends NavState {
    public RouteProgress(double progress, double remaining, double etaSeconds, long eta, int maneuverIndex, Maneuver maneuver,
            double maneuverDistance, AlertDistance nextAlert, int speedKmh, Integer speedLimit, boolean speeding,
            RouteAlert lastPassed, boolean arrived, boolean offRoute, int delay) {
        super(progress, remaining, etaSeconds, eta, maneuverIndex, maneuver, maneuverDistance, nextAlert, speedKmh, speedLimit,
                speeding, lastPassed, arrived, offRoute, delay);
    }

    public static RouteProgress of(NavState s) {
        if (s instanceof RouteProgress) {
            return (RouteProgress) s;
        }
        return new RouteProgress(s.progress, s.remaining, s.etaSeconds, s.eta, s.maneuverIndex, s.maneuver, s.maneuverDistance,
                s.nextAlert, s.speedKmh, s.speedLimit, s.speeding, s.lastPassed, s.arrived, s.offRoute, s.delay);
    }

    /** The last argument names the fields kept from s; the three given here always replace theirs. */
    public static RouteProgress copy(RouteProgress s, double etaSeconds, long eta, int delay, int kept) {
        return new RouteProgress(s.progress, s.remaining, etaSeconds, eta, s.maneuverIndex, s.maneuver, s.maneuverDistance,
                s.nextAlert, s.speedKmh, s.speedLimit, s.speeding, s.lastPassed, s.arrived, s.offRoute, delay);
    }
}
