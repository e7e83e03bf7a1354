package unnamed;

import org.json.JSONObject;

/**
 * Where the car was left at the end of a trip and when (epoch milliseconds), as stored under
 * "parked": {"la", "lo", "t"}.
 */
public final class ParkedCar {
    public final GeoPoint location;
    public final long time;

    public ParkedCar(GeoPoint location, long time) {
        this.location = location;
        this.time = time;
    }

    /** Null for no stored spot or unreadable JSON. */
    public static ParkedCar parse(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            return new ParkedCar(new GeoPoint(object.getDouble("la"), object.getDouble("lo")), object.optLong("t"));
        } catch (Exception e) {
            return null;
        }
    }
}
