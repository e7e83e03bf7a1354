// Stand-in for kotlin.collections' mapOf(vararg pairs) under the renamed name MapBuilders (the same
// function as MapBuilder; see HeaderMaps).
package unnamed;

import java.util.Map;

public final class MapBuilders {
    private MapBuilders() {
    }

    public static Map mapOf(ValuePair[] pairs) {
        return HeaderMaps.mapOf(pairs);
    }
}
