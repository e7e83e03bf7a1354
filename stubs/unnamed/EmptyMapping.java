package unnamed;

import java.util.Map;

// Stand-in for kotlin.collections.EmptyMap under the renamed name EmptyMapping; the one empty map is EmptyMaps.
public final class EmptyMapping {
    public static final Map INSTANCE = EmptyMaps.INSTANCE;

    private EmptyMapping() {
    }
}
