package unnamed;

import core.mashi.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The map marker of each place, road sign, report and road event type: its shape and icon
 * (markers) and its colour (colorFor). EvRouteLayers draws one "mk-<type>" image per entry.
 */
public final class MarkerRegistry {
    public static final LinkedHashMap<String, MarkerSpec> markers = new LinkedHashMap<>();
    public static final LinkedHashMap<String, MarkerSpec> MARKERS = markers;

    // A type without an entry is drawn as a plain pin.
    private static final MarkerSpec FALLBACK = new MarkerSpec("place", R.drawable.g_pin);

    static {
        put("fuel_station", "place", R.drawable.g_fuel);
        put("p_food", "place", R.drawable.g_shop);
        put("p_cafe", "place", R.drawable.g_shop);
        put("p_pharmacy", "place", R.drawable.g_plus);
        put("p_health", "place", R.drawable.g_plus);
        put("p_mosque", "place", R.drawable.g_pin);
        put("p_parking", "place", R.drawable.g_car);
        put("p_car", "place", R.drawable.g_car);
        put("p_bank", "place", R.drawable.g_tag);
        put("p_hotel", "place", R.drawable.g_home);
        put("p_shop", "place", R.drawable.g_shop);
        put("speed_bump", "road", R.drawable.g_info);
        put("traffic_light", "road", R.drawable.g_info);
        put("speed_cam", "road", R.drawable.g_speed_cam);
        put("redlight_cam", "road", R.drawable.g_camera);
        put("uturn", "road", R.drawable.g_uturn);
        put("rail_crossing", "road", R.drawable.g_info);
        put("jam", "live", R.drawable.g_car);
        put("accident", "live", R.drawable.g_accident);
        put("police", "live", R.drawable.g_user);
        put("closed", "live", R.drawable.g_close);
        put("checkpoint", "live", R.drawable.g_check);
        put("dust", "live", R.drawable.g_info);
        put("flood", "live", R.drawable.g_info);
        put("ev_closure", "live", R.drawable.g_close);
        put("ev_service", "live", R.drawable.g_info);
        put("ev_shuttle", "live", R.drawable.g_car);
        put("ev_corridor", "live", R.drawable.g_route);
    }

    // The business place types (a pin each), without fuel_station, which callers add themselves.
    public static final List<String> TYPE_KEYS = new ArrayList<>();

    static {
        for (Map.Entry<String, MarkerSpec> entry : markers.entrySet()) {
            if (entry.getValue().shape.equals("place") && !entry.getKey().equals("fuel_station")) {
                TYPE_KEYS.add(entry.getKey());
            }
        }
    }

    private MarkerRegistry() {
    }

    private static void put(String type, String shape, int iconRes) {
        markers.put(type, new MarkerSpec(shape, iconRes));
    }

    public static MarkerSpec lookup(String type) {
        MarkerSpec spec = markers.get(type);
        return spec != null ? spec : FALLBACK;
    }

    /** The marker colour of a type as 0xAARRGGBB: fuel amber, places blue, road signs grey, reports by danger. */
    public static long colorFor(String type) {
        switch (type) {
            case "fuel_station":
                return 0xFFFFC52EL;
            case "accident":
            case "closed":
            case "ev_closure":
            case "speed_cam":
            case "redlight_cam":
                return 0xFFE5484DL;
            case "jam":
            case "checkpoint":
            case "police":
            case "dust":
            case "flood":
                return 0xFFFF8A3DL;
            case "ev_corridor":
            case "ev_service":
            case "ev_shuttle":
                return 0xFF2FAE66L;
            default:
                return "road".equals(lookup(type).shape) ? 0xFF5F6670L : 0xFF3D8BFDL;
        }
    }

    // The fuels a station report can list (the fuel report form's toggles).
    public static final java.util.List<String> fuelTypes = FuelTypes.all;

    // The report sheet's line under a subtype's icon (showStringList): its "type_<type>" text when the
    // app has one, otherwise the type itself.
    public static String describe(android.content.Context context, String type, SettingsProfile settings, String language) {
        int id = context.getResources().getIdentifier("type_" + type, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : type;
    }

    // The mark form's names (PlaceEditContent): a type's chip label (describe, or a business kind's
    // category name) and its catalogue entry.
    public static String labelFor(android.content.Context context, String type, SettingsProfile profile, String language) {
        String label = describe(context, type, profile, language);
        return label.equals(type) ? Categories.label(context, type, null, language) : label;
    }

    public static MarkCatalog typeOf(String type) {
        return MarkCatalog.lookup(type);
    }
}
