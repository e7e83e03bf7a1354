package unnamed;

// Stand-in for kotlin.collections' MapsKt helpers (mapOf(pairs), mapCapacity, a read-only copy) under the
// renamed name HeaderMaps.

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class HeaderMaps {
    private HeaderMaps() {
    }

    public static Map mapOf(ValuePair[] pairs) {
        LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.length));
        for (ValuePair pair : pairs) map.put(pair.first, pair.second);
        return map;
    }

    // A HashMap capacity that holds expectedSize entries without rehashing.
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) return expectedSize;
        if (expectedSize < 3) return expectedSize + 1;
        if (expectedSize < (1 << 30)) return (int) (expectedSize / 0.75f + 1.0f);
        return Integer.MAX_VALUE;
    }

    public static Map readOnly(Map map) {
        return java.util.Collections.unmodifiableMap(map);
    }
}
