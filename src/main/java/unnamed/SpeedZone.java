package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A stretch of road with a posted speed limit: id is the limit in km/h (the guidance code shows
 * and compares it as such) and points the road line (GeoPoints).
 */
public final class SpeedZone {
    public final int id;
    public final ArrayList points;

    public SpeedZone(int id, ArrayList points) {
        this.id = id;
        this.points = points;
    }

    /** From the server's {"id", "limit", "points": [[lat, lng] …]}; null without a limit. */
    public static SpeedZone parse(JSONObject json) {
        int limit = json.optInt("limit", 0);
        if (limit <= 0) {
            return null;
        }
        ArrayList points = new ArrayList();
        JSONArray line = json.optJSONArray("points");
        if (line != null) {
            for (int i = 0; i < line.length(); i++) {
                JSONArray pair = line.optJSONArray(i);
                if (pair != null && pair.length() >= 2) {
                    points.add(new GeoPoint(pair.optDouble(0), pair.optDouble(1)));
                }
            }
        }
        return new SpeedZone(limit, points);
    }

    public static ArrayList parseAll(JSONArray zones) {
        ArrayList list = new ArrayList();
        if (zones != null) {
            for (int i = 0; i < zones.length(); i++) {
                JSONObject item = zones.optJSONObject(i);
                SpeedZone zone = item != null ? parse(item) : null;
                if (zone != null) {
                    list.add(zone);
                }
            }
        }
        return list;
    }
}
