package unnamed;

/**
 * Smooths location fixes into the position the map shows each frame. Off the route the marker
 * glides from where it is shown to each new fix over the time between fixes (at most a second).
 * Within 30 m of the route (matcher) it is locked to it: the distance along the route runs on
 * at the last speed for up to 2.5 s after a fix, and the shown distance eases toward that.
 * Times are SystemClock.elapsedRealtime milliseconds, as Location's elapsed-realtime clock.
 */
public final class CameraTracker {
    public long startTime = -1L;
    public long lastTime = -1L;
    // Compass heading in degrees, as RouteOverlay stores it; course is the GPS bearing.
    public Double heading;
    public Double course;
    public Double accuracy;
    public double speed;
    public GeoPoint lastPosition;
    // The latest fix (matched to the route while locked).
    public LocationFix fix;

    public RoadIndex matcher;
    public RouteMatch snap;
    public boolean locked;
    public boolean routeMode;
    // Shown distance along the route while locked.
    public double progress;
    public long lastMoveAt = -1L;

    public GeoPoint animFrom;
    public GeoPoint animTarget;
    public long animStart;
    public long animDuration;
    public Double displayedHeading;
    public long lastSampleAt = -1L;

    public final void update(GeoPoint position, Double speed, Double heading, long time) {
        // The marker glides on from where it is shown now.
        LocationSample shown = fix != null ? sampleAt(time) : null;
        if (startTime < 0L) startTime = time;
        this.speed = speed != null ? speed : 0.0;
        boolean wasLocked = locked;
        snap = matcher != null ? RoadIndex.nearest(matcher, position) : null;
        // Driving against the route at speed does not lock.
        locked = snap != null && snap.result != null && snap.distance <= 30.0
                && (course == null || this.speed < 2.0 || MaterialDefaults.angleDiff(course, snap.bearing) <= 90.0);
        if (locked) {
            double along = snap.result;
            if (!wasLocked) progress = along;
            fix = new LocationFix(matcher.pointAt(along).point, snap.bearing, along);
        } else {
            fix = new LocationFix(position, heading, null);
        }
        animFrom = shown != null ? shown.position : fix.position;
        animTarget = fix.position;
        animStart = time;
        animDuration = lastTime >= 0L ? Math.max(0L, Math.min(1000L, time - lastTime)) : 0L;
        lastMoveAt = time;
    }

    // The distance along route the user has reached by now: the last match plus dead reckoning.
    public final double progressAt(long now, RoadIndex route) {
        RouteMatch at = snap;
        if (at == null || at.result == null) return progress;
        long since = Math.max(0L, Math.min(2500L, now - lastMoveAt));
        return Math.min(route.totalLength, at.result + speed * since / 1000.0);
    }

    /** The fix to show at now, or null before the first fix. Moves the shown progress and heading on. */
    public final LocationSample sampleAt(long now) {
        LocationFix target = fix;
        if (target == null) return null;
        routeMode = locked && matcher != null;
        long dt = lastSampleAt >= 0L ? Math.max(0L, now - lastSampleAt) : 0L;
        lastSampleAt = now;
        GeoPoint position;
        Double goalHeading;
        Double routeDistance = null;
        if (routeMode) {
            double goal = progressAt(now, matcher);
            // A gap of more than 200 m is jumped, not eased.
            progress = Math.abs(goal - progress) > 200.0 ? goal : progress + (goal - progress) * Math.min(1.0, dt / 250.0);
            RoutePoint at = matcher.pointAt(progress);
            position = at.point != null ? at.point : target.position;
            goalHeading = at.heading;
            routeDistance = progress;
        } else {
            GeoPoint to = animTarget != null ? animTarget : target.position;
            GeoPoint from = animFrom != null ? animFrom : to;
            double t = animDuration > 0L ? Math.max(0.0, Math.min(1.0, (now - animStart) / (double) animDuration)) : 1.0;
            position = t >= 1.0 ? to : new GeoPoint(from.lat + (to.lat - from.lat) * t, from.lng + (to.lng - from.lng) * t);
            goalHeading = target.bearing;
        }
        displayedHeading = turn(displayedHeading, goalHeading, dt);
        return new LocationSample(position, displayedHeading, routeDistance);
    }

    public final LocationFix fixAt(long now) {
        return sampleAt(now);
    }

    // Turns the shown heading toward goal the short way round, fully within 200 ms.
    private static Double turn(Double shown, Double goal, long dt) {
        if (goal == null || shown == null) return goal;
        double diff = (goal - shown + 540.0) % 360.0 - 180.0;
        if (Math.abs(diff) <= 0.5) return goal;
        double next = (shown + diff * Math.min(1.0, dt / 200.0)) % 360.0;
        return next < 0.0 ? next + 360.0 : next;
    }
}
