package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The search cache's map: in access order, so a looked-up query counts as recent, and holding at
 * most {@link #MAX_ENTRIES} queries; the least recently used one goes first.
 */
public final class LruMap extends LinkedHashMap<Object, Object> {
    /** The file keeps the newest 80 queries, so the map holds no more either. */
    public static final int MAX_ENTRIES = 80;

    public LruMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > MAX_ENTRIES;
    }
}
