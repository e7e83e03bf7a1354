package unnamed;

import java.util.Map;

// Stand-in for kotlin.collections' mapOf(vararg pairs) under the renamed name MapBuilder; see HeaderMaps.
public final class MapBuilder {
    private MapBuilder() {
    }

    public static Map mapOf(ValuePair[] pairs) {
        return HeaderMaps.mapOf(pairs);
    }
}
