package unnamed;

/**
 * The maneuver formatter as LocationSink names it (describe, soundKey, distances); one
 * implementation in {@link Maneuvers}.
 */
public abstract class ManeuverText extends Maneuvers {
}
