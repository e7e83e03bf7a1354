package unnamed;

import androidx.car.app.CarContext;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.DateTimeWithZone;
import androidx.car.app.model.Distance;
import androidx.car.app.navigation.model.Step;
import androidx.car.app.navigation.model.TravelEstimate;
import androidx.core.graphics.drawable.IconCompat;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Turns the app's route maneuvers and guidance state into the car library's step, distance and
 * travel estimate.
 */
public final class CarModelMapper {
    /** Car maneuver types by the route's turn modifier. */
    public static final Map<String, Integer> TYPES = new LinkedHashMap<>();
    /** The modifiers that have a car maneuver type of their own. */
    public static final Set<String> KEYS = TYPES.keySet();

    static {
        TYPES.put("left", androidx.car.app.navigation.model.Maneuver.TYPE_TURN_NORMAL_LEFT);
        TYPES.put("right", androidx.car.app.navigation.model.Maneuver.TYPE_TURN_NORMAL_RIGHT);
        TYPES.put("slight left", androidx.car.app.navigation.model.Maneuver.TYPE_TURN_SLIGHT_LEFT);
        TYPES.put("slight right", androidx.car.app.navigation.model.Maneuver.TYPE_TURN_SLIGHT_RIGHT);
        TYPES.put("sharp left", androidx.car.app.navigation.model.Maneuver.TYPE_TURN_SHARP_LEFT);
        TYPES.put("sharp right", androidx.car.app.navigation.model.Maneuver.TYPE_TURN_SHARP_RIGHT);
        // Iraq drives on the right, so U-turns go left and roundabouts counter-clockwise.
        TYPES.put("uturn", androidx.car.app.navigation.model.Maneuver.TYPE_U_TURN_LEFT);
        TYPES.put("straight", androidx.car.app.navigation.model.Maneuver.TYPE_STRAIGHT);
    }

    private CarModelMapper() {
    }

    /** Arrive, depart and roundabouts go by type; the rest by modifier, as the phone's icons do. */
    public static int carManeuverType(Maneuver maneuver) {
        if (maneuver.type.equals("arrive")) {
            return androidx.car.app.navigation.model.Maneuver.TYPE_DESTINATION;
        } else if (maneuver.type.equals("depart")) {
            return androidx.car.app.navigation.model.Maneuver.TYPE_DEPART;
        } else if (ManeuverFormatter.ROUNDABOUT_KEYWORDS.contains(maneuver.type)) {
            return androidx.car.app.navigation.model.Maneuver.TYPE_ROUNDABOUT_ENTER_CCW;
        }
        Integer type = maneuver.modifier != null ? TYPES.get(maneuver.modifier) : null;
        if (type != null) {
            return type;
        }
        return maneuver.type.equals("merge")
                ? androidx.car.app.navigation.model.Maneuver.TYPE_MERGE_SIDE_UNSPECIFIED
                : androidx.car.app.navigation.model.Maneuver.TYPE_STRAIGHT;
    }

    /** A step with the instruction text, the maneuver's type and icon, and its road when named. */
    public static Step toStep(CarContext carContext, Maneuver maneuver, String description) {
        // The icon is the phone's maneuver drawable; left turns differ from right ones by type.
        int iconRes = (Integer) ManeuverFormatter.getManeuverIcon(maneuver).first;
        CarIcon icon = new CarIcon.Builder(IconCompat.createWithResource(carContext, iconRes)).build();
        Step.Builder builder = new Step.Builder(description)
                .setManeuver(new androidx.car.app.navigation.model.Maneuver.Builder(carManeuverType(maneuver)).setIcon(icon).build());
        if (maneuver.roadName != null && !maneuver.roadName.isEmpty()) {
            builder.setRoad(maneuver.roadName);
        }
        return builder.build();
    }

    /** Metres below 1 km, tenths of a kilometre below 10 km, whole kilometres beyond. */
    public static Distance toDistance(double meters) {
        double value = Math.max(0.0, meters);
        if (value < 1000.0) {
            return Distance.create(Math.round(value), Distance.UNIT_METERS);
        } else if (value < 10000.0) {
            return Distance.create(Math.round(value / 100.0) / 10.0, Distance.UNIT_KILOMETERS_P1);
        }
        return Distance.create(Math.round(value / 1000.0), Distance.UNIT_KILOMETERS);
    }

    /** The remaining distance and time of the trip, and its arrival time in the device's zone. */
    public static TravelEstimate toTravelEstimate(NavState state) {
        TravelEstimate2 builder = new TravelEstimate2(toDistance(state.remaining), DateTimeWithZone.create(state.eta, TimeZone.getDefault()));
        builder.updatedAt = Math.round(state.etaSeconds);
        return new TravelEstimate(builder);
    }
}
