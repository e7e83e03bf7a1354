package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Small readers for the backend's JSON. Points are "lat"/"lng" in degrees; names are objects
 * {"ar","ku","en"}. MapViewModel.kt calls this JsonUtil (objects, point).
 */
public class JsonUtils {
    // The first commit also names androidx.core's TypefaceCompat implementation JsonUtils
    // (FontRequestWorker), which TypefaceCompat.Impl joins by extending this class.
    protected JsonUtils() {
    }

    // Null when the key is absent or JSON null.
    public static String optStringOrNull(JSONObject json, String key) {
        if (json == null || !json.has(key) || json.isNull(key)) return null;
        return json.optString(key);
    }

    public static Integer optInteger(JSONObject json, String key) {
        if (json == null || !json.has(key) || json.isNull(key)) return null;
        Object value = json.opt(key);
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return Integer.valueOf(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static GeoPoint readPoint(JSONObject json) {
        try {
            return new GeoPoint(json.getDouble("lat"), json.getDouble("lng"));
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static GeoPoint point(JSONObject json) {
        return readPoint(json);
    }

    // A missing object gives a name with every language null.
    public static LocalizedName readLocalizedName(JSONObject json) {
        if (json == null) return new LocalizedName(null, null, null);
        return new LocalizedName(optStringOrNull(json, "ar"), optStringOrNull(json, "ku"), optStringOrNull(json, "en"));
    }

    // The objects of an array in order; entries that are not objects are skipped.
    public static ArrayList toObjectList(JSONArray array) {
        ArrayList<JSONObject> list = new ArrayList<>();
        if (array == null) return list;
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) list.add(item);
        }
        return list;
    }

    public static List<JSONObject> objects(JSONArray array) {
        return toObjectList(array);
    }

    // A missing array gives an empty list; JSON nulls are skipped.
    public static List toStringList(JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        if (array == null) return list;
        for (int i = 0; i < array.length(); i++) {
            if (!array.isNull(i)) list.add(array.optString(i));
        }
        return list;
    }
}
