/*
 * Turns a routing Maneuver into three forms: an icon name string, a drawable plus boolean for the
 * header, and a localized instruction sentence. Each method checks the maneuver type first
 * (arrive, depart, the roundabout keywords) and only then the modifier, with merge or straight as
 * the fallback. The three methods are independent and share only ROUNDABOUT_KEYWORDS. All three
 * call methods on the type, so it must be non-null. The name and description methods handle a null
 * modifier through case null.
 */
package unnamed;

import android.content.Context;

import core.mashi.app.R;

import java.util.List;
import java.util.Set;

public abstract class ManeuverFormatter {

    /**
     * Types matched exactly and case-sensitively that send a maneuver to the roundabout branch in
     * all three methods.
     */
    public static final Set<String> ROUNDABOUT_KEYWORDS = ArraySets.of(new String[]{
        "roundabout",
        "rotary",
        "roundabout turn",
        "exit roundabout",
        "exit rotary"
    });
    public static final List<Integer> DISTANCE_STEPS = MapUiUtilsKt.listOf(new Integer[]{50, 100, 150, 200, 250, 300, 350, 400, 500, 600, 700, 800, 900, 1000, 1500, 2000});

    public static String getManeuverIconName(Maneuver maneuver) {
        String modifier = maneuver.modifier;
        return switch (maneuver.type) {
            case "arrive" -> "arrive";
            case "depart" -> "depart";
            default -> {
                if (ROUNDABOUT_KEYWORDS.contains(maneuver.type)) {
                    Number exitNumber = maneuver.exitNumber;
                    // Exits 1 to 6 get a per-exit name from SharedUtils.withPrefix; a null, 0,
                    // negative, or 7-and-above exit falls back to the plain name, so exit 7 yields
                    // roundabout.
                    if (exitNumber != null && 1 <= exitNumber.intValue() && exitNumber.intValue() < 7) {
                        yield SharedUtils.withPrefix(exitNumber.intValue(), "roundabout_");
                    } else {
                        yield "roundabout";
                    }
                } else {
                    yield switch (modifier) {
                        case "left" -> "left";
                        case "right" -> "right";
                        case "slight left" -> "slight_left";
                        case "slight right" -> "slight_right";
                        case "sharp left" -> "sharp_left";
                        case "sharp right" -> "sharp_right";
                        case "uturn" -> "uturn";
                        // A null or unknown modifier lands here, so a merge with no modifier reads
                        // merge, while an unknown type with a known modifier still uses that
                        // modifier.
                        case null, default -> {
                            if (maneuver.type.equals("merge")) {
                                yield "merge";
                            } else {
                                yield "straight";
                            }
                        }
                    };
                }
            }
        };
    }

    public static HeaderEntry getManeuverIcon(Maneuver maneuver) {
        String modifier = maneuver.modifier;
        // There is no depart case here, so depart falls through to the modifier checks. Arrive is
        // tested before the roundabout keywords, and uturn before the turn directions.
        if (maneuver.type.equals("arrive")) {
            return new HeaderEntry(R.drawable.g_m_arrive, false);
        } else if (ROUNDABOUT_KEYWORDS.contains(maneuver.type)) {
            return new HeaderEntry(R.drawable.g_m_roundabout, false);
        } else if (Equality.equal(modifier, "uturn")) {
            return new HeaderEntry(R.drawable.g_uturn, false);
        } else if (Equality.equal(modifier, "sharp right")) {
            return new HeaderEntry(R.drawable.g_m_sharp, false);
        } else if (Equality.equal(modifier, "sharp left")) {
            // Left variants reuse the right-hand drawable and differ only in the boolean being
            // true.
            return new HeaderEntry(R.drawable.g_m_sharp, true);
        } else if (Equality.equal(modifier, "right")) {
            return new HeaderEntry(R.drawable.g_m_turn, false);
        } else if (Equality.equal(modifier, "left")) {
            return new HeaderEntry(R.drawable.g_m_turn, true);
        } else if (Equality.equal(modifier, "slight right")) {
            return new HeaderEntry(R.drawable.g_m_slight, false);
        } else if (Equality.equal(modifier, "slight left")) {
            return new HeaderEntry(R.drawable.g_m_slight, true);
        } else {
            return new HeaderEntry(R.drawable.g_m_straight, false);
        }
    }

    public static String getManeuverDescription(Context context, Maneuver maneuver, String language) {
        String modifier = maneuver.modifier;

        // The target is the road name, or the destination when the road name is blank. If neither
        // yields text, no onto text is added.
        String target = null;
        String t = maneuver.roadName;
        if (StringChecks.isBlank(t)) {
            t = null;
        }
        if (t == null) {
            t = maneuver.destination;
            if (t == null || StringChecks.isBlank(t)) {
                t = null;
            }
        }

        if (t != null) {
            // The name is wrapped in U+2068 and U+2069, the Unicode first-strong and pop
            // directional isolate marks, so the name's writing direction does not reorder the
            // sentence around it.
            target = SharedUtils.wrap("\u2068", t, "\u2069");
        }

        if (maneuver.type.equals("arrive")) {
            return context.getString(R.string.nav_arrive);
        } else if (maneuver.type.equals("depart")) {
            if (target != null) {
                return context.getString(R.string.nav_depart_on, target);
            } else {
                return context.getString(R.string.nav_depart);
            }
        } else if (ROUNDABOUT_KEYWORDS.contains(maneuver.type)) {
            Number exitNumber = maneuver.exitNumber;
            String s = null;
            if (exitNumber != null) {
                String exitText = String.valueOf(exitNumber.intValue());
                // The language check is an exact match, so only the code en keeps ASCII digits;
                // en-US would be converted.
                if (!language.equals("en")) {
                    // Outside English, show Arabic-Indic digits and decimal separator
                    StringBuilder builder = new StringBuilder(exitText.length());
                    for (int i = 0; i < exitText.length(); i++) {
                        char c = exitText.charAt(i);
                        if ('0' <= c && c <= '9') {
                            // Each ASCII digit is shifted by 1584 into the Arabic-Indic range; for
                            // example, '3' (0x33) becomes U+0663.
                            c = (char) (c + 1584);
                        } else if (c == '.') {
                            c = '\u066b';
                        }
                        builder.append(c);
                    }
                    exitText = builder.toString();
                }
                s = context.getString(R.string.nav_roundabout_exit, exitText);
            }
            // s stays null only when the exit number is missing, and that case gives the generic
            // roundabout text.
            if (s != null) {
                return s;
            } else {
                return context.getString(R.string.nav_roundabout);
            }
        } else {
            int res = switch (modifier) {
                case "left" -> R.string.nav_left;
                case "right" -> R.string.nav_right;
                case "slight left" -> R.string.nav_slight_left;
                case "slight right" -> R.string.nav_slight_right;
                case "sharp left" -> R.string.nav_sharp_left;
                case "sharp right" -> R.string.nav_sharp_right;
                case "uturn" -> R.string.nav_uturn;
                case null, default -> {
                    if (maneuver.type.equals("merge")) {
                        yield R.string.nav_merge;
                    } else {
                        yield R.string.nav_straight;
                    }
                }
            };
            if (target != null) {
                // The direction string is resolved first, then inserted together with the target
                // into nav_onto.
                return context.getString(R.string.nav_onto, context.getString(res), target);
            } else {
                return context.getString(res);
            }
        }
    }
}
