package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Remote images already loaded, by size and URL, and the executor that loads the others.
 */
public final class BitmapCache {
    public static final Executor executor = Executors.newFixedThreadPool(2);
    private static final LruCache<String, Bitmap> cache = new LruCache<>(64);

    private BitmapCache() {
    }

    public static Bitmap cached(int size, String url) {
        return cache.get(size + ":" + url);
    }

    public static void put(int size, String url, Bitmap bitmap) {
        cache.put(size + ":" + url, bitmap);
    }
}
