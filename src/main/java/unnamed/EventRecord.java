package unnamed;

import java.util.List;

/**
 * A road event to match against the route: id, subtype ("closure", "service" …), whether it
 * covers a stretch of road (area) rather than a point, and its points.
 */
public final class EventRecord {
    public final int id;
    public final boolean area;
    public final String subtype;
    public final List geometry;

    public EventRecord(int id, boolean area, String subtype, List geometry) {
        this.id = id;
        this.area = area;
        this.subtype = subtype;
        this.geometry = geometry;
    }
}
