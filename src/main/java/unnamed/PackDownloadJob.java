/*
 * Bound to a scope, this job runs one of two tasks picked by kind. Kind 0 launches two child
 * blocks on that scope, one over a StateSource and one over an EventSource. Any other kind
 * downloads a voice pack zip over HTTP into an "<id>.part" staging directory, with limits on size
 * and entry count. It then checks the manifest and every clip it lists, and swaps the staging
 * directory into place, keeping the previous pack as "<id>.old" until the swap succeeds. Failures
 * surface as IntegrityException with "bad_pack", or "offline" for HTTP and I/O errors.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;

public final class PackDownloadJob extends zz1 implements mc0 {
    /**
     * Receiver bound by l; o casts it to dw, so a job made straight from the constructor has a
     * null scope until l copies it.
     */
    public Object scope;
    /**
     * Picks the branch in l and o: 0 runs the two collectors, and every other value takes the
     * download path.
     */
    public final int kind;
    /**
     * Coordinator for kind 0, VoicePackRepository otherwise; subject and listener switch types the
     * same way (StateSource/EventSource versus VoicePack/ProgressListener).
     */
    public final Object owner;
    public final Object subject;
    public final Object listener;

    public PackDownloadJob(Object owner, Object subject, Object listener, mu completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
        this.subject = subject;
        this.listener = listener;
    }

    @Override
    public final Object f(Object receiver, Object continuation) {
        // Builds a scope-bound copy through l and runs its o. Kind 0 drops o's result and returns
        // the unit value, while other kinds pass o's result through.
        l82 unit = l82.a;
        dw scope = (dw) receiver;
        mu completion = (mu) continuation;
        switch (kind) {
            case 0:
                ((PackDownloadJob) l(completion, scope)).o(unit);
                return unit;
            default:
                return ((PackDownloadJob) l(completion, scope)).o(unit);
        }
    }

    /**
     * Copies the job with the same kind and collaborators cast to that kind's concrete types, so a
     * collaborator of the wrong type fails here with ClassCastException.
     */
    @Override
    public final mu l(mu completion, Object receiver) {
        switch (kind) {
            case 0: {
                PackDownloadJob job = new PackDownloadJob((Coordinator) owner, (StateSource) subject, (EventSource) listener, completion, 0);
                job.scope = receiver;
                return job;
            }
            default: {
                PackDownloadJob job = new PackDownloadJob((VoicePackRepository) owner, (VoicePack) subject, (ProgressListener) listener, completion, 1);
                job.scope = receiver;
                return job;
            }
        }
    }

    @Override
    public final Object o(Object result) {
        try {
            switch (kind) {
                case 0: {
                    // Starts both collectors without dispatching first.
                    f5.X(result);
                    dw scope = (dw) this.scope;
                    hw start = hw.UNDISPATCHED;
                    Coordinator coordinator = (Coordinator) owner;
                    StateSource stateSource = (StateSource) subject;
                    // Both blocks share the coordinator and use the same start mode and trailing
                    // argument.
                    jz0.N(scope, null, start, new StateCollectBlock(coordinator, stateSource, null, 0), 1);
                    EventSource eventSource = (EventSource) listener;
                    jz0.N(scope, null, start, new SuspendBlock(coordinator, eventSource, null, 13), 1);
                    return l82.a;
                }
                default: {
                    // Downloads the pack archive into "<id>.part", validates it and swaps it into place.
                    dw scope = (dw) this.scope;
                    f5.X(result);
                    VoicePackRepository repository = (VoicePackRepository) owner;
                    File voicesDir = repository.voicesDir;
                    VoicePack pack = (VoicePack) subject;
                    String id = pack.id;
                    String version = pack.version;
                    String asset = pack.asset;
                    // Any null from packDir or resolveChild is reported as an invalid pack, before
                    // any network access.
                    File packDir = repository.packDir(id);
                    if (packDir == null) {
                        throw new IntegrityException("bad_pack");
                    }
                    // The asset must match ASSET_RE before it is concatenated into the download
                    // URL.
                    if (!VoicePackRepository.ASSET_RE.a(asset)) {
                        throw new IntegrityException("bad_pack");
                    }
                    File partDir = VoicePackRepository.resolveChild(voicesDir, id.concat(".part"));
                    if (partDir == null) {
                        throw new IntegrityException("bad_pack");
                    }
                    File oldDir = VoicePackRepository.resolveChild(voicesDir, id.concat(".old"));
                    if (oldDir == null) {
                        throw new IntegrityException("bad_pack");
                    }
                    // If an earlier swap left only "<id>.old" with no pack directory, it is moved
                    // back first, so a failed download still leaves the previous pack usable.
                    if (!packDir.exists() && oldDir.exists() && !oldDir.renameTo(packDir)) {
                        throw new IntegrityException("bad_pack");
                    }
                    // The staging directory is emptied first so that leftovers from an earlier
                    // attempt don't trip the duplicate-file check below.
                    kotlin.io.FilesKt.deleteRecursively(partDir);
                    partDir.mkdirs();
                    try {
                        String url = repository.baseUrl + asset + "?v=" + version;
                        URLConnection opened = new URL(url).openConnection();
                        HttpURLConnection connection = (HttpURLConnection) opened;
                        // Connection times out after 10 s and each read after 30 s.
                        connection.setConnectTimeout(10000);
                        connection.setReadTimeout(30000);
                        try {
                            // Any status other than 200 is reported as "offline", the same as an
                            // I/O failure.
                            if (connection.getResponseCode() != 200) {
                                connection.getResponseCode();
                                throw new IntegrityException("offline");
                            }
                            // 67108864 is 64 MiB; an unknown length (-1) passes here and is
                            // bounded by the byte count in the extract loop instead.
                            if (connection.getContentLengthLong() > 67108864L) {
                                throw new IntegrityException("bad_pack");
                            }
                            long contentLength = connection.getContentLengthLong();
                            // A response with no usable length, such as -1, falls back to the size
                            // recorded on the pack, so the progress stream still has a total.
                            long expectedBytes = contentLength > 0L ? contentLength : pack.size;
                            ni1 counter = new ni1();
                            InputStream inputStream = connection.getInputStream();
                            ProgressListener progressListener = (ProgressListener) listener;
                            ProgressInputStream counting = new ProgressInputStream(counter, progressListener, expectedBytes, inputStream);
                            ZipInputStream zip = new ZipInputStream(counting);
                            try {
                                byte[] buffer = new byte[8192];
                                long written = 0L;
                                int entries = 0;
                                while (true) {
                                    ZipEntry entry = zip.getNextEntry();
                                    if (entry == null) {
                                        break;
                                    }
                                    // Called before each entry and again for every chunk read, so
                                    // the scope is consulted between each unit of work.
                                    e01.x(scope.g());
                                    // Entries are capped at 2048, so the 2049th throws. Entries
                                    // must be plain files whose names match ENTRY_RE.
                                    if (++entries > 2048 || entry.isDirectory()
                                            || !VoicePackRepository.ENTRY_RE.a(entry.getName())) {
                                        throw new IntegrityException("bad_pack");
                                    }
                                    File outFile = VoicePackRepository.resolveChild(partDir, entry.getName());
                                    if (outFile == null) {
                                        throw new IntegrityException("bad_pack");
                                    }
                                    // The staging directory started empty, so an existing file
                                    // means the archive repeats an entry name.
                                    if (outFile.exists()) {
                                        throw new IntegrityException("bad_pack");
                                    }
                                    FileOutputStream out = new FileOutputStream(outFile);
                                    try {
                                        while (true) {
                                            int read = zip.read(buffer);
                                            if (read < 0) {
                                                break;
                                            }
                                            e01.x(scope.g());
                                            written += (long) read;
                                            // written counts decompressed bytes across all
                                            // entries, so the 64 MiB cap also bounds what
                                            // extraction can expand to. It is checked before the
                                            // write: at 67,108,000 bytes an 8192-byte chunk brings
                                            // it to 67,116,192 and throws before that chunk
                                            // reaches disk.
                                            if (written > 67108864L) {
                                                throw new IntegrityException("bad_pack");
                                            }
                                            out.write(buffer, 0, read);
                                        }
                                    } catch (Throwable writeError) {
                                        // On failure the stream goes to cf2.n together with the
                                        // error before it is rethrown; on success it is closed
                                        // normally below.
                                        cf2.n(out, writeError);
                                        throw writeError;
                                    }
                                    out.close();
                                }
                            } catch (Throwable zipError) {
                                cf2.n(zip, zipError);
                                throw zipError;
                            }
                            zip.close();
                        } catch (Throwable connectionError) {
                            // Disconnect runs on both the failure and the success path.
                            connection.disconnect();
                            throw connectionError;
                        }
                        connection.disconnect();
                        File manifestFile = new File(partDir, "manifest.json");
                        JSONObject manifest;
                        try {
                            // The manifest must be a regular file of at most 256 KiB. Any failure
                            // here, including JSON parse errors, becomes a null manifest and so
                            // "bad_pack".
                            if (!manifestFile.isFile() || manifestFile.length() > 262144L) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            manifest = new JSONObject(kotlin.io.FilesKt.readText(manifestFile, kotlin.text.Charsets.UTF_8));
                        } catch (Throwable parseError) {
                            manifest = null;
                        }
                        if (manifest == null) {
                            throw new IntegrityException("bad_pack");
                        }
                        JSONObject clips = manifest.optJSONObject("clips");
                        if (clips == null) {
                            throw new IntegrityException("bad_pack");
                        }
                        // The manifest must name the requested id and version and list at least
                        // one clip.
                        if (!tk0.r(manifest.optString("id"), id)
                                || !tk0.r(manifest.optString("version"), version)
                                || clips.length() == 0) {
                            throw new IntegrityException("bad_pack");
                        }
                        Iterator keys = clips.keys();
                        for (Iterator iterator = kotlin.sequences.SequencesKt.asSequence(keys).iterator(); iterator.hasNext();) {
                            String key = (String) iterator.next();
                            String clipPath = clips.optString(key);
                            // Each clip path must match CLIP_RE and resolve to a non-empty file
                            // inside the staging directory, so every listed clip exists before the
                            // swap.
                            if (!VoicePackRepository.CLIP_RE.a(clipPath)) {
                                throw new IntegrityException("bad_pack");
                            }
                            File clipFile = VoicePackRepository.resolveChild(partDir, clipPath);
                            if (clipFile == null || !clipFile.isFile() || clipFile.length() == 0L) {
                                throw new IntegrityException("bad_pack");
                            }
                        }
                        // Swap order: remove any stale "<id>.old", move the live pack aside to it,
                        // then move staging into place.
                        if (packDir.exists()) {
                            if (oldDir.exists() && !kotlin.io.FilesKt.deleteRecursively(oldDir)) {
                                throw new IntegrityException("bad_pack");
                            }
                            if (!packDir.renameTo(oldDir)) {
                                throw new IntegrityException("bad_pack");
                            }
                        }
                        // If the final rename fails, the old pack is moved back so the pack
                        // directory isn't left missing.
                        if (!partDir.renameTo(packDir)) {
                            if (oldDir.exists()) {
                                oldDir.renameTo(packDir);
                            }
                            throw new IntegrityException("bad_pack");
                        }
                        // The new pack is already in place, so the result only reports whether
                        // removing the previous copy succeeded.
                        return kotlin.io.FilesKt.deleteRecursively(oldDir);
                    } catch (IOException e) {
                        // Any IOException, from the connection or from writing files, is reported
                        // as "offline".
                        throw new IntegrityException("offline");
                    } finally {
                        // Runs on every path. After a successful swap the staging directory has
                        // already been renamed, so only failed attempts leave anything to delete.
                        kotlin.io.FilesKt.deleteRecursively(partDir);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
