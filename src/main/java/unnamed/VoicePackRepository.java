/*
 * Manages voice packs stored under the app's files/voices directory. It lists installed packs,
 * loads a pack's manifest into a StopArgs with its clips, parses pack descriptions from JSON, and
 * starts downloads on a background dispatcher. Before any pack id or file name becomes a path, it
 * is checked against a regular expression. resolveChild then accepts a child only when its
 * canonical parent is the given directory, so ids cannot point outside voices. A bad id, an
 * oversized or unreadable manifest, and malformed JSON all yield null rather than an exception.
 */
package unnamed;

import android.app.Application;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class VoicePackRepository {
    /**
     * Letters, digits, underscore or hyphen, 1 to 80 characters, with an audio extension:
     * "intro-1.mp3" matches, but "a b.mp3" and "../x.mp3" do not.
     */
    public static final IntegrityConstants audioPattern = new IntegrityConstants("^[a-zA-Z0-9_-]{1,80}\\.(m4a|mp3|wav|ogg)$");
    /**
     * Lowercase only, at most 64 characters, and it also allows json files.
     */
    public static final IntegrityConstants clipFilePattern = new IntegrityConstants("^[a-z0-9_\\-]{1,64}\\.(m4a|mp3|wav|ogg|json)$");
    public static final IntegrityConstants idPattern = new IntegrityConstants("^[a-zA-Z0-9_-]{1,64}$");
    public static final IntegrityConstants zipPattern = new IntegrityConstants("^[a-zA-Z0-9_-]{1,64}\\.zip$");
    public final String baseUrl;
    public final File voicesDir;
    public final Application application;

    public VoicePackRepository(Application application) {
        this.application = application;
        // The base URL is read once here, so later changes in LocalStore are not seen by this
        // instance.
        this.baseUrl = new LocalStore(application).getVoicesUrl();
        this.voicesDir = new File(application.getFilesDir(), "voices");
    }

    public final StopArgs loadPack(String id) {
        // Returns null when the id is invalid, the manifest is unreadable or the manifest has no
        // clips object.
        JSONObject manifest = readManifest(id);
        if (manifest != null) {
            JSONObject clips = manifest.optJSONObject("clips");
            if (clips != null) {
                File packDir = packDirectory(id);
                if (packDir != null) {
                    Iterator<String> keys = clips.keys();
                    // Each clip key is turned into a key/value pair by ClipTransform and collected
                    // in manifest order; if two clips yield the same key, the later one wins.
                    ItemSequence sequence = Sequences.map(Sequences.asSequence(keys), new ClipTransform(clips, this, packDir));
                    LinkedHashMap map = new LinkedHashMap<>();
                    MappingIterator iterator = new MappingIterator(sequence);
                    while (iterator.hasNext()) {
                        KeyValue entry = (KeyValue) iterator.next();
                        map.put(entry.first, entry.second);
                    }
                    Map clipMap = HeaderMaps.readOnly(map);
                    // The language defaults to "ar" when the manifest has none.
                    return new StopArgs(id, Objects.requireNonNull(manifest.optString("lang", "ar")),
                            Objects.requireNonNull(manifest.optString("version")), clipMap);
                }
            }
        }
        return null;
    }

    public final Object downloadVoice(VoicePack pack, Progress progress, SuspendCallback continuation) {
        // The download runs as a PackDownloadJob on the default dispatcher, and the call returns
        // whatever execute returns for the given continuation.
        return CoroutineBuilders.execute(DefaultDispatchers.INSTANCE, new PackDownloadJob(this, pack, progress, null, 1), continuation);
    }

    public final List listPackIds() {
        File[] listFiles = this.voicesDir.listFiles();
        // listFiles gives null when the directory is missing or cannot be listed, which yields an
        // empty list.
        if (listFiles == null) {
            return EmptyLists.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(listFiles.length);
        for (File file : listFiles) {
            arrayList.add(file.getName());
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String name = (String) next;
            // Only entries with a readable manifest are kept, which also drops plain files.
            if (readManifest(name) != null) {
                arrayList2.add(next);
            }
        }
        return arrayList2;
    }

    public final File packDirectory(String id) {
        // Ids that fail the pattern return null before any path is built; "../x" fails because
        // dots and slashes are not allowed.
        if (idPattern.matches(id)) {
            return resolveChild(this.voicesDir, id);
        }
        return null;
    }

    public final JSONObject readManifest(String id) {
        Object result;
        try {
            File dir = packDirectory(id);
            if (dir == null) {
                return null;
            }
            File byHash = resolveChild(dir, "manifest.json");
            // Manifests over 262144 bytes (256 KiB) are rejected before reading. A missing file
            // reports length 0, passes this check, and fails when read.
            if (byHash == null || byHash.length() > 262144L) {
                return null;
            }
            result = new JSONObject(kotlin.io.FilesKt.readText(byHash, kotlin.text.Charsets.UTF_8));
        } catch (Throwable th) {
            // Any failure, including malformed JSON, becomes a FailureResult and then null.
            result = new FailureResult(th);
        }
        return (JSONObject) (!(result instanceof FailureResult) ? result : null);
    }

    // Returns the child only if it stays directly inside the given directory
    public static File resolveChild(File file, String child) {
        Object result;
        try {
            File file2 = new File(file, child);
            // Canonical paths resolve ".." and symbolic links, so only a direct child is accepted:
            // "sub/file" is rejected because its parent is sub, and an I/O error returns null.
            result = Equality.areEqual(file2.getCanonicalFile().getParentFile(), file.getCanonicalFile()) ? file2 : null;
        } catch (Throwable th) {
            result = new FailureResult(th);
        }
        return (File) (!(result instanceof FailureResult) ? result : null);
    }

    public static final VoicePack parseVoice(VoicePackRepository repository, JSONObject object) throws JSONException {
        // getString throws JSONException when id is missing; a present id must still match
        // idPattern.
        String id = object.getString("id");
        if (idPattern.matches(id)) {
            String optString = object.optString("zip");
            // The zip name may be absent or empty; otherwise it must match zipPattern.
            if (optString.length() == 0 || zipPattern.matches(optString)) {
                LocalizedName localizedName = localizedName(object.optJSONObject("name"));
                String optString2 = object.optString("lang", "ar");
                String optString3 = object.optString("gender", "m");
                String optString4 = object.optString("dialect");
                String optString5 = object.optString("version");
                String optString6 = object.optString("zip");
                long optLong = object.optLong("size");
                String optString7 = object.optString("sample");
                if (StringChecks.isNullOrBlank(optString7)) {
                    optString7 = null;
                }
                // Blank samples and the literal text "null" both count as no sample.
                String sample = (optString7 == null || optString7.equals("null")) ? null : optString7;
                boolean optBoolean = object.optBoolean("adult");
                String string = object.getString("id");
                return new VoicePack(string, localizedName, optString2, optString3, optString4, optString5, optString6, optLong, sample, optBoolean);
            }
            Checks.requireFailed("Failed requirement.");
            return null;
        }
        Checks.requireFailed("Failed requirement.");
        return null;
    }

    /**
     * Each of ar, ku and en falls back to an empty string when the name object is null, so
     * LocalizedName never receives null.
     */
    public static LocalizedName localizedName(JSONObject object) {
        String str;
        String str2;
        String str3;
        if (object != null) {
            str = object.optString("ar");
        } else {
            str = null;
        }
        if (str == null) {
            str = "";
        }
        if (object != null) {
            str2 = object.optString("ku");
        } else {
            str2 = null;
        }
        if (str2 == null) {
            str2 = "";
        }
        if (object != null) {
            str3 = object.optString("en");
        } else {
            str3 = null;
        }
        if (str3 == null) {
            str3 = "";
        }
        return new LocalizedName(str, str2, str3);
    }

    // PackDownloadJob's names for the patterns and packDirectory.
    public static final IntegrityConstants ASSET_RE = zipPattern;
    public static final IntegrityConstants ENTRY_RE = clipFilePattern;
    public static final IntegrityConstants CLIP_RE = audioPattern;

    public final File packDir(String id) {
        return packDirectory(id);
    }
}
