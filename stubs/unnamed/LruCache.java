// Stand-in for androidx.collection's LruCache under the renamed name LruCache, on Android's own
// android.util.LruCache (the same least-recently-used cache by entry count).
package unnamed;

public class LruCache extends android.util.LruCache<Object, Object> {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
