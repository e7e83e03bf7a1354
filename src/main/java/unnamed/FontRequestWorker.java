/*
 * Loads a typeface synchronously from a font provider and caches it by id in a 16-entry LRU cache.
 * getFontSync checks the cache, asks FontProvider for the font family, and reduces the provider
 * code and per-font codes to one status. On success it builds the typeface, using fallback across
 * several font lists on API 29 and later. Failures come back as a TypefaceResult carrying a status
 * code rather than as exceptions; the class also sets up a single-thread executor and two lock
 * objects.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontRequestWorker {
    public final static ThreadPoolExecutor executor;
    public final static LockHolder fontLock;
    public final static Object lock;
    public final static LruCache typefaceCache;

    static {
        typefaceCache = new LruCache(16);
        WorkerThreadFactory threadFactory = new WorkerThreadFactory();
        LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
        // No core threads and at most one worker that may idle for up to 10 seconds. With an
        // unbounded deque the pool never grows past that one thread, so queued tasks run one at a
        // time.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, queue, threadFactory);
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
        lock = new Object();
        fontLock = new LockHolder(0);
    }

    public static TypefaceResult getFontSync(String id, Context context, List request) {
        LruCache cache = FontRequestWorker.typefaceCache;
        // Every beginSection here, including this outer one, is paired with a Trace.endSection in
        // a finally block, so early returns keep the trace sections balanced.
        PropertyFactory.beginSection("getFontSync");
        try {
            Typeface cached = (Typeface) cache.get(id);
            // A cache hit skips the provider entirely.
            if (cached != null) {
                return new TypefaceResult(cached);
            }

            FontFamilyResult familyResult;
            try {
                familyResult = FontProvider.getFontFamilyResult(context, request);
            } catch (PackageManager.NameNotFoundException e) {
                // A missing provider package maps to status -1.
                return new TypefaceResult(-1);
            }

            List fonts = (List) familyResult.fonts;
            int statusCode = familyResult.statusCode;
            // 0 = fonts usable, 1 = no fonts, -2 = provider failure, -3 = unexpected result
            int status;
            if (statusCode == 0) {
                FontInfo[] infos = (FontInfo[]) fonts.get(0);
                if (infos == null || infos.length == 0) {
                    status = 1;
                } else {
                    status = 0;
                    // The first font with a non-zero code decides the status: a negative code
                    // becomes -3 and a positive one passes through. For example, codes 0, 2, -1
                    // give 2.
                    for (FontInfo info : infos) {
                        int code = info.resultCode;
                        if (code != 0) {
                            status = code < 0 ? -3 : code;
                            break;
                        }
                    }
                }
            } else if (statusCode == 1) {
                status = -2;
            } else {
                status = -3;
            }

            if (status != 0) {
                return new TypefaceResult(status);
            }

            Typeface typeface;
            // The fallback path is taken only with more than one font list and SDK 29 or later;
            // otherwise only the first list is used.
            if (fonts.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                JsonUtils impl = TypefaceCompat.IMPL;
                PropertyFactory.beginSection("TypefaceCompat.createFromFontInfoWithFallback");
                try {
                    typeface = TypefaceCompat.IMPL.createFromFontInfoWithFallback(context, fonts);
                } finally {
                    Trace.endSection();
                }
            } else {
                FontInfo[] infos = (FontInfo[]) fonts.get(0);
                PropertyFactory.beginSection("TypefaceCompat.createFromFontInfo");
                try {
                    typeface = TypefaceCompat.IMPL.createFromFontInfo(context, infos);
                } finally {
                    Trace.endSection();
                }
            }

            if (typeface != null) {
                cache.put(id, typeface);
                return new TypefaceResult(typeface);
            }

            // A null typeface is not cached and reports -3.
            return new TypefaceResult(-3);
        } finally {
            Trace.endSection();
        }
    }
}
