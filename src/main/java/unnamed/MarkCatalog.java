package unnamed;

import java.util.Map;

/**
 * The mark sheet's view of the marker catalogue (MarkerRegistry): a type's category is its marker
 * kind ("place" or "live"; a road sign's is "fixed", the mode SnapToRoadAction snaps to a road in)
 * and its icon the marker's drawable.
 */
public final class MarkCatalog {
    public static final Map<String, MarkerSpec> TYPES = MarkerRegistry.markers;

    public final String category;
    public final Integer icon;

    private MarkCatalog(String category, Integer icon) {
        this.category = category;
        this.icon = icon;
    }

    public static MarkCatalog lookup(String type) {
        MarkerSpec spec = MarkerRegistry.lookup(type);
        return new MarkCatalog("road".equals(spec.kind) ? "fixed" : spec.kind, spec.iconRes);
    }
}
