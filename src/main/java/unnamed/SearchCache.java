/*
 * Caches place search results in an LruMap keyed by scope and normalized query, and stores them as
 * an encrypted JSON array through an AtomicFile. load reads the file once and moves an older plain
 * JSON file into the encrypted form when only that exists; save writes the whole map back; lookup
 * and search only read the map. Every access to the map synchronizes on the map itself, and load
 * also synchronizes on the instance.
 */
package unnamed;

import android.app.Application;
import android.util.AtomicFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchCache {
    /**
     * Set true once by load after merging, even when reading failed, so a failed read is never
     * retried on this instance.
     */
    public volatile boolean loaded;
    public final Object file;
    public final Serializable legacyFile;
    public final Object cache;

    public SearchCache(Application application) {
        file = new AtomicFile(new File(application.getNoBackupFilesDir(), "search-cache.enc"));
        legacyFile = new File(application.getFilesDir(), "search-cache.json");
        cache = new LruMap(32, 0.75F, true);
    }

    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                CloseHelper.close(closeable);
            } catch (Exception e) {
                ErrorHandler.handle(e);
            }
        }
    }

    /**
     * "s", "la" and "lo" are required and throw JSONException when absent, while "t", "n" and "d"
     * fall back to optString's empty default.
     */
    public static SearchResult parseEntry(JSONObject object) throws JSONException {
        return new SearchResult(object.getString("s"), object.optString("t"), object.optString("n"),
                object.optString("d"), new LatLon(object.getDouble("la"), object.getDouble("lo")), null);
    }

    public static JSONObject toJson(SearchResult result) throws JSONException {
        JSONObject object = new JSONObject().put("s", result.id).put("t", result.type).put("n", result.name)
                .put("d", result.description);
        LatLon location = result.location;
        return object.put("la", location.latitude).put("lo", location.longitude);
    }

    /**
     * The key is the scope, a colon and the normalized query, the same string a caller must have
     * used when the entry was stored.
     */
    public List lookup(String query, String scope) {
        List results;
        synchronized ((LruMap) cache) {
            results = (List) ((LruMap) cache).get(scope + ":" + TextNormalizer.normalize(query));
        }
        return results;
    }

    public synchronized void load() {
        if (loaded) {
            return;
        }
        // The plain legacy file is only read while no encrypted cache exists yet.
        boolean migrate = !((AtomicFile) file).getBaseFile().exists() && ((File) legacyFile).exists();
        Object parsed;
        try {
            String json;
            // The legacy file is read as plain UTF-8 text; otherwise the encrypted file's text is
            // decrypted under the name "search-cache", the same name save encrypts with.
            if (migrate) {
                json = kotlin.io.FilesKt.readText((File) legacyFile, kotlin.text.Charsets.UTF_8);
            } else {
                SearchCacheCrypto crypto = SearchCacheCrypto.INSTANCE;
                byte[] bytes = ((AtomicFile) file).readFully();
                Charset charset = kotlin.text.Charsets.UTF_8;
                json = crypto.decrypt("search-cache", new String(bytes, charset));
            }
            JSONArray array = new JSONArray(json);
            // Keeps the newest 80 queries with at most 20 results each.
            IntSpan range = RangeUtils.until(Math.max(0, array.length() - 80), array.length());
            // With 100 stored entries the range is 20 until 100, so entries 20 to 99 are read;
            // with 50 it is 0 until 50. The map starts with Kotlin's capacity for that count, at
            // least 16.
            int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
            LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            parsed = map;
            Iterator iterator = range.iterator();
            while (((IntSpanIterator) iterator).hasNext) {
                JSONObject entry = array.getJSONObject(((IntSpanIterator) iterator).nextInt());
                String key = entry.getString("k");
                JSONArray results = entry.getJSONArray("r");
                // Only the first 20 results of each entry are parsed; the rest are dropped.
                Iterable indices = kotlin.collections.CollectionsKt.take(RangeUtils.until(0, results.length()), 20);
                ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(indices, 10));
                for (Number index : (Iterable<Number>) indices) {
                    JSONObject result = results.getJSONObject(index.intValue());
                    list.add(parseEntry(result));
                }
                // A repeated key replaces the earlier list but keeps the earlier key's insertion
                // position in the LinkedHashMap.
                map.put(key, list);
            }
        } catch (Throwable e) {
            // Any Throwable, such as a missing file, failed decryption or malformed JSON, becomes
            // a FailureResult, which turns into a null map below and leaves the cache unchanged.
            parsed = new FailureResult(e);
        }
        Map entries = (Map) (parsed instanceof FailureResult ? null : parsed);
        synchronized ((LruMap) cache) {
            if (entries != null) {
                ((LruMap) cache).putAll(entries);
            }
            loaded = true;
        }
        // Migrated data is rewritten encrypted only when it parsed; the legacy file is deleted
        // afterwards in every case, even when parsing or saving failed.
        if (migrate && entries != null) {
            try {
                save();
            } catch (Throwable e) {
                // Writing the migrated cache is best effort.
            }
        }
        ((File) legacyFile).delete();
    }

    public void save() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        String json;
        // Serialization happens under the map lock, while encryption and file writing run after
        // the lock is released. Each entry becomes an object with "k" for the key and "r" for the
        // results, the shape load reads.
        synchronized ((LruMap) cache) {
            AbstractMap map = (LruMap) cache;
            ArrayList entries = new ArrayList<>(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                Iterable value = (List) entry.getValue();
                JSONObject object = new JSONObject().put("k", key);
                ArrayList results = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(value, 10));
                for (SearchResult result : (Iterable<SearchResult>) value) {
                    results.add(toJson(result));
                }
                entries.add(object.put("r", new JSONArray(results)));
            }
            json = new JSONArray(entries).toString();
        }
        byte[] bytes = SearchCacheCrypto.INSTANCE.encrypt("search-cache", json).getBytes(kotlin.text.Charsets.UTF_8);
        // finishWrite commits the new file; on any failure failWrite discards the partial write
        // and the exception is rethrown, so the previous file stays in place.
        FileOutputStream stream = ((AtomicFile) file).startWrite();
        try {
            stream.write(bytes);
            ((AtomicFile) file).finishWrite(stream);
        } catch (Exception e) {
            ((AtomicFile) file).failWrite(stream);
            throw e;
        }
    }

    /**
     * Queries that normalize to fewer than 2 characters return an empty list. All cached results
     * are copied under the lock, then filtered outside it by whether the normalized name or
     * description contains the normalized query.
     */
    public List search(String query) {
        String normalized = TextNormalizer.normalize(query);
        if (normalized.length() < 2) {
            return kotlin.collections.CollectionsKt.emptyList();
        }
        ArrayList all;
        synchronized ((LruMap) cache) {
            Collection values = ((LruMap) cache).values();
            Iterable lists = (Iterable) values;
            all = new ArrayList<>();
            for (Iterable results : (Iterable<Iterable>) lists) {
                kotlin.collections.CollectionsKt.addAll(all, results);
            }
        }
        ArrayList matches = new ArrayList<>();
        int size = all.size();
        int dedupeIndex = 0;
        int matchIndex = 0;
        while (matchIndex < size) {
            Object candidate = all.get(matchIndex);
            matchIndex++;
            SearchResult result = (SearchResult) candidate;
            if (!kotlin.text.StringsKt.contains(TextNormalizer.normalize(result.name), normalized, false)
                    && !kotlin.text.StringsKt.contains(TextNormalizer.normalize(result.description), normalized, false)) {
                continue;
            }
            matches.add(candidate);
        }
        // Results at the same rounded location count once.
        HashSet seen = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        int matchCount = matches.size();
        while (dedupeIndex < matchCount) {
            Object[] args = new Object[2];
            Object candidate = matches.get(dedupeIndex);
            dedupeIndex++;
            SearchResult result = (SearchResult) candidate;
            Locale locale = Locale.US;
            args[0] = result.location.latitude;
            args[1] = result.location.longitude;
            // Coordinates are formatted to four decimals with Locale.US, so 52.52001,13.40499 and
            // 52.52004,13.40502 both give "52.5200,13.4050" and only the first match is kept.
            if (seen.add(String.format(locale, "%.4f,%.4f", Arrays.copyOf(args, 2)))) {
                unique.add(candidate);
            }
        }
        // At most 20 unique results are returned, in the order of the cached map values.
        return kotlin.collections.CollectionsKt.take(unique, 20);
    }

    public SearchCache() {
        file = new SharingStrategy(2);
        legacyFile = new LinkedHashMap<>();
        cache = new LinkedHashSet<>();
    }
}
