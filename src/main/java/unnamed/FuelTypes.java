package unnamed;

import core.mashi.app.R;

import java.util.Arrays;
import java.util.List;

/**
 * The fuels the app knows, in the order the station screens list them, with their labels. The
 * codes are the server's ("regular" is the default of the "my_fuel" setting).
 */
public final class FuelTypes {
    public static final List<String> all = Arrays.asList("regular", "premium", "super", "diesel", "kerosene");

    private FuelTypes() {
    }

    // An unknown code gets the generic fuel label rather than no text.
    public static int labelRes(String fuel) {
        switch (fuel) {
            case "regular":
                return R.string.fuel_regular;
            case "premium":
                return R.string.fuel_premium;
            case "super":
                return R.string.fuel_super;
            case "diesel":
                return R.string.fuel_diesel;
            case "kerosene":
                return R.string.fuel_kerosene;
            default:
                return R.string.layer_fuel;
        }
    }
}
