package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.UserManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's settings and session store over SharedPreferences ("mashi"). MapViewModel.kt calls
 * it AppPrefs. Keys: voice, voice_pack, voice_auto, theme, cams, speed_alerts, user, token,
 * places, guest, onboarded, my_fuel, seen_competition, seen_ann, trip_stops, adult_ok, auto_maps,
 * north_up, lang, presence_off, integrity, parked, recents, favorites, dismissed_regions,
 * downloaded_regions, device_id, api_base.
 */
public class LocalStore {
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8787/";

    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    /**
     * True while the user's credential-encrypted storage is locked (direct boot); the store then
     * runs on device-protected storage and account actions are refused.
     */
    public final boolean storageUnavailable;

    public LocalStore(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        boolean locked = false;
        if (Build.VERSION.SDK_INT >= 24) {
            UserManager users = (UserManager) app.getSystemService(Context.USER_SERVICE);
            locked = users != null && !users.isUserUnlocked();
        }
        Context owner = locked && Build.VERSION.SDK_INT >= 24 ? app.createDeviceProtectedStorageContext() : app;
        this.storageUnavailable = locked;
        this.prefs = owner.getSharedPreferences("mashi", Context.MODE_PRIVATE);
        this.preferences = this.prefs;
    }

    public final SharedPreferences getSharedPreferences() {
        return prefs;
    }

    public final boolean getStorageUnavailable() {
        return storageUnavailable;
    }

    public final String getString(String key) {
        return prefs.getString(key, null);
    }

    // A null value removes the key.
    public final void putString(String key, String value) {
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }

    public final String get(String key) {
        return getString(key);
    }

    public final String q(String key) {
        return getString(key);
    }

    /**
     * The stored language, or the device's when none was chosen: ar and ku (also ckb) are kept,
     * anything else is English.
     */
    public final String getLanguage() {
        String stored = prefs.getString("lang", null);
        if (stored != null) return stored;
        String device = Locale.getDefault().getLanguage();
        if (device.equals("ar")) return "ar";
        if (device.equals("ku") || device.equals("ckb")) return "ku";
        return "en";
    }

    public final String language() {
        return getLanguage();
    }

    public final String getBaseUrl() {
        String url = prefs.getString("api_base", DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    public final void setBaseUrl(String url) {
        prefs.edit().putString("api_base", url).commit();
    }

    // A random id made on first use and kept for the life of the install.
    public final synchronized String deviceId() {
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", id).commit();
        }
        return id;
    }

    public final String getIntegrity() {
        return prefs.getString("integrity", null);
    }

    // Written with commit, because IntegrityManager reads the record back at once.
    public final void putIntegrity(String record) {
        prefs.edit().putString("integrity", record).commit();
    }

    // userJson is the profile as the server sent it; MapViewModel restores the user from it.
    public final void saveSession(String token, String userJson) {
        prefs.edit().putString("token", token).putString("user", userJson).putBoolean("guest", false).commit();
    }

    // Drops the signed-in account; settings, the device id and the integrity key stay.
    public final void clearSession() {
        prefs.edit().remove("token").remove("user").remove("places").commit();
    }

    public final void setGuest(boolean guest) {
        prefs.edit().putBoolean("guest", guest).apply();
    }

    public final void saveTripRecords(List<TripStop> records) {
        JSONArray array = new JSONArray();
        try {
            for (TripStop record : records) {
                array.put(new JSONObject().put("code", record.code).put("secret", record.secret).put("status", record.status));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        prefs.edit().putString("trip_stops", array.toString()).apply();
    }

    public final List<Destination> recents() {
        return readDestinations("recents");
    }

    // At most 20 recent destinations are kept.
    public final void saveRecents(List<Destination> list) {
        writeDestinations("recents", list.size() > 20 ? list.subList(0, 20) : list);
    }

    public final List<Destination> favorites() {
        return readDestinations("favorites");
    }

    public final void saveFavorites(List<Destination> list) {
        writeDestinations("favorites", list);
    }

    public final Set<String> dismissedRegions() {
        return new HashSet<>(prefs.getStringSet("dismissed_regions", new HashSet<>()));
    }

    public final void setDismissedRegions(Set<String> ids) {
        prefs.edit().putStringSet("dismissed_regions", new HashSet<>(ids)).apply();
    }

    public final Set<String> downloadedRegions() {
        return new HashSet<>(prefs.getStringSet("downloaded_regions", new HashSet<>()));
    }

    public final void setDownloadedRegions(Set<String> ids) {
        prefs.edit().putStringSet("downloaded_regions", new HashSet<>(ids)).apply();
    }

    private List<Destination> readDestinations(String key) {
        ArrayList<Destination> list = new ArrayList<>();
        String stored = prefs.getString(key, null);
        if (stored == null) return list;
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                list.add(new Destination(item.getString("title"), item.optString("subtitle"),
                        new GeoPoint(item.getDouble("la"), item.getDouble("lo"))));
            }
        } catch (Exception e) {
            // A damaged list reads as empty.
            list.clear();
        }
        return list;
    }

    private void writeDestinations(String key, List<Destination> list) {
        JSONArray array = new JSONArray();
        try {
            for (Destination item : list) {
                array.put(new JSONObject().put("title", item.title).put("subtitle", item.subtitle)
                        .put("la", item.point.lat).put("lo", item.point.lng));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        prefs.edit().putString(key, array.toString()).apply();
    }

    // Where voice packs are fetched from (the voice catalog and "<zip>?v=" under it): the "voices_base"
    // setting, else the backend's "voices/".
    public final String getVoicesUrl() {
        String url = prefs.getString("voices_base", null);
        if (url == null) return getBaseUrl() + "voices/";
        return url.endsWith("/") ? url : url + "/";
    }

    // The parked spot saved at the end of a trip ("parked"; for LocationSink).
    public final ParkedCar getParkedCar() {
        return ParkedCar.parse(getString("parked"));
    }

    // AppViewModel.storage().isUnavailable(): AuthScreen's name for storageUnavailable.
    public final boolean isUnavailable() {
        return storageUnavailable;
    }
}
