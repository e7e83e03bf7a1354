/*
 * Fetches the image over HTTP, decodes it, shrinks it to fit size while keeping its aspect ratio,
 * and caches it under the same size and URL key that BitmapCache.cached reads. Only then does it
 * post the result to the main looper.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads an image from its URL on the executor, scales it to fit size pixels, caches it and hands
 * it to the callback on the main thread. A failed load delivers nothing.
 */
public final class BitmapLoadTask implements Runnable {
    public final int size;
    public final String url;
    public final AdIconCallback callback;

    public BitmapLoadTask(int size, String url, AdIconCallback callback) {
        this.size = size;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Bitmap bitmap;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Ten seconds to connect and fifteen per read: a stalled server ends the run through
            // an IOException instead of blocking it indefinitely.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return;
        }
        // decodeStream returns null for data it cannot decode, which also ends the run without a
        // callback.
        if (bitmap == null) return;
        int largest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // The image is only shrunk, never enlarged. For example, 400x200 with size 100 has largest
        // 400 and becomes 100x50; Math.max keeps a very thin side at least 1 px.
        if (largest > size) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() * size / largest),
                    Math.max(1, bitmap.getHeight() * size / largest), true);
        }
        BitmapCache.put(size, url, bitmap);
        Bitmap loaded = bitmap;
        // The bitmap is already in the cache when the callback fires on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(loaded));
    }
}
