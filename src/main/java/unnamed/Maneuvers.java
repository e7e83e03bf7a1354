package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The maneuver formatter under the names the guidance code calls: describe is the localized
 * instruction, cue (soundKey) the name of its prerecorded clip, which is the icon name, and
 * distances the prerecorded "in N m" distances.
 */
public abstract class Maneuvers extends ManeuverFormatter {
    public static final List<Integer> distances = DISTANCE_STEPS;

    public static String describe(Context context, Maneuver maneuver, String language) {
        return getManeuverDescription(context, maneuver, language);
    }

    public static String cue(Maneuver maneuver) {
        return getManeuverIconName(maneuver);
    }

    public static String soundKey(Maneuver maneuver) {
        return getManeuverIconName(maneuver);
    }
}
