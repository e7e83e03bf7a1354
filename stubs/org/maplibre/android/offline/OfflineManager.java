// Stand-in for MapLibre Android's OfflineManager: creates, lists and deletes offline regions,
// kept in a small JSON file in the app's files directory (in place of the offline database).
// b is the obfuscated listOfflineRegions; c is a cache call that takes only a callback (the
// stand-in keeps no ambient cache, so it reports success). Callbacks run on the main looper.
package org.maplibre.android.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.maplibre.android.geometry.LatLngBounds;

/**
 * Keeps regions in memory and writes every create and remove into one JSON file, which save
 * rewrites whole and load reads once when the per-application instance is built. nextId is saved
 * with the regions, so ids are not reused after a restart. Callbacks are posted to the main
 * looper, so they run after the calling method has returned.
 */
public class OfflineManager {
    public static final Companion Companion = new Companion();
    private static OfflineManager instance;

    final Context context;
    final Handler handler = new Handler(Looper.getMainLooper());
    private final File file;
    private final ArrayList<OfflineRegion> regions = new ArrayList<>();
    private long nextId = 1;
    public long tileCountLimit = 6000;

    private OfflineManager(Context context) {
        this.context = context;
        this.file = new File(context.getFilesDir(), "maplibre-offline.json");
        load();
    }

    public void setOfflineMapboxTileCountLimit(long limit) {
        tileCountLimit = limit;
    }

    public void c(FileSourceCallback callback) {
        handler.post(callback::onSuccess);
    }

    public void b(ListOfflineRegionsCallback callback) {
        OfflineRegion[] list = regions.toArray(new OfflineRegion[0]);
        handler.post(() -> callback.onList(list));
    }

    public void createOfflineRegion(OfflineTilePyramidRegionDefinition definition, byte[] metadata,
            CreateOfflineRegionCallback callback) {
        OfflineRegion region = new OfflineRegion(this, nextId++, definition, metadata);
        regions.add(region);
        save();
        handler.post(() -> callback.onCreate(region));
    }

    void remove(OfflineRegion region) {
        regions.remove(region);
        save();
    }

    void save() {
        try {
            JSONArray list = new JSONArray();
            for (OfflineRegion region : regions) {
                OfflineTilePyramidRegionDefinition d = region.definition;
                list.put(new JSONObject()
                        .put("id", region.id)
                        .put("styleURL", d.styleURL)
                        .put("north", d.bounds.latitudeNorth)
                        .put("east", d.bounds.longitudeEast)
                        .put("south", d.bounds.latitudeSouth)
                        .put("west", d.bounds.longitudeWest)
                        .put("minZoom", d.minZoom)
                        .put("maxZoom", d.maxZoom)
                        .put("pixelRatio", (double) d.pixelRatio)
                        .put("includeIdeographs", d.includeIdeographs)
                        .put("metadata", Base64.getEncoder().encodeToString(region.metadata))
                        .put("completed", region.completed));
            }
            String text = new JSONObject().put("nextId", nextId).put("regions", list).toString();
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (JSONException | IOException e) {
            throw new IllegalStateException("offline database write failed", e);
        }
    }

    private void load() {
        if (!file.exists()) return;
        try {
            JSONObject root = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            nextId = root.getLong("nextId");
            JSONArray list = root.getJSONArray("regions");
            for (int i = 0; i < list.length(); i++) {
                JSONObject o = list.getJSONObject(i);
                OfflineTilePyramidRegionDefinition definition = new OfflineTilePyramidRegionDefinition(
                        o.getString("styleURL"),
                        new LatLngBounds(o.getDouble("north"), o.getDouble("east"), o.getDouble("south"), o.getDouble("west")),
                        o.getDouble("minZoom"), o.getDouble("maxZoom"), (float) o.getDouble("pixelRatio"),
                        o.getBoolean("includeIdeographs"));
                OfflineRegion region = new OfflineRegion(this, o.getLong("id"), definition,
                        Base64.getDecoder().decode(o.getString("metadata")));
                region.completed = o.getLong("completed");
                regions.add(region);
            }
        } catch (JSONException | IOException e) {
            throw new IllegalStateException("offline database read failed", e);
        }
    }

    public static final class Companion {
        // One manager per application; a new application (as in each Robolectric test) gets its
        // own, read from its files directory.
        public synchronized OfflineManager getInstance(Context context) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            if (instance == null || instance.context != app) instance = new OfflineManager(app);
            return instance;
        }
    }

    public interface ListOfflineRegionsCallback {
        void onList(OfflineRegion[] regions);

        void onError(String error);
    }

    public interface CreateOfflineRegionCallback {
        void onCreate(OfflineRegion region);

        void onError(String error);
    }

    public interface FileSourceCallback {
        void onSuccess();

        void onError(String error);
    }
}
